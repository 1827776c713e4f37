package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Every method crosses a process boundary through IInterface, so callers must handle
 * RemoteException.
 */
public interface ServiceBroker extends IInterface {
    void getService(final int p0, final IBinder p1, final ResolutionHolder p2) throws RemoteException;

    void notifyServiceConnected(final int p0, @NonNull final IBinder p1, @NonNull final Bundle p2) throws RemoteException;

    void notifyStatus(final int p0, @NonNull final Bundle p1) throws RemoteException;
}
