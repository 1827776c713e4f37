/*
 * Handles the broker's answer that carries a service binder; Registration.deliver calls
 * handleSuccess or handleFailure. On success the binder's interface descriptor must match the
 * client's, and the binder is then wrapped as the service. The client moves into state 4, and its
 * callbacks get onConnected. On failure the result goes first to the registered failed listener,
 * if there is one, and then to the client.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/** The service binder the broker handed back: checked, wrapped and made the client's service. */
public final class ApiCall extends Registration {
    @Nullable
    public final IBinder binder;

    public ApiCall(BaseServiceClient client, int statusCode, @Nullable IBinder binder, @Nullable Bundle bundle) {
        super(client, statusCode, bundle);
        this.binder = binder;
    }

    @Override
    public void handleFailure(ConnectionResult connectionResult) {
        BaseServiceClient.OnConnectionFailedListener listener = BaseServiceClient.getConnectionFailedListener(client);
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
        client.onConnectionFailed(connectionResult);
    }

    @Override
    public boolean handleSuccess() {
        String descriptor;
        try {
            // checkNotNull turns a null binder into an exception, so a missing binder and a dead
            // one both return false, which deliver turns into code 8.
            descriptor = Preconditions.checkNotNull(binder).getInterfaceDescriptor();
        } catch (RemoteException | NullPointerException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        if (!client.getServiceDescriptor().equals(descriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        // The move to state 4 is tried from state 2 and then from state 3; if neither succeeds, or
        // wrapping gave null, the service is not installed.
        if (service == null || !(BaseServiceClient.tryUpdateState(client, 2, 4, service)
                || BaseServiceClient.tryUpdateState(client, 3, 4, service))) {
            return false;
        }
        // Clears a result stored by an earlier failed attempt before connected callbacks run.
        BaseServiceClient.setConnectionResult(client, null);
        BaseServiceClient.ConnectionCallbacks callbacks = BaseServiceClient.getConnectionCallbacks(client);
        if (callbacks != null) {
            callbacks.onConnected(client.getServiceExtras());
        }
        return true;
    }
}
