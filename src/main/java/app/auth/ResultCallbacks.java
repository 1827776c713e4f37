package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binder-facing callback. The broker is never null, but the request may be.
 */
public interface ResultCallbacks extends IInterface  {
    /** The descriptor the services' broker binder is attached under. */
    String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    void onResult(@NonNull ServiceBroker broker, @Nullable GetServiceRequest request) throws RemoteException;
}
