/*
 * Binder interface for a remote broker: one call requests a service with a status code, a binder
 * and a ResolutionHolder, and two calls report a connected binder or a bare status with a Bundle.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface ServiceBroker extends IInterface {
    void getService(final int statusCode, final IBinder binder, final ResolutionHolder holder) throws RemoteException;

    void notifyServiceConnected(final int statusCode, @NonNull final IBinder binder, @NonNull final Bundle bundle) throws RemoteException;

    void notifyStatus(final int statusCode, @NonNull final Bundle bundle) throws RemoteException;
}
