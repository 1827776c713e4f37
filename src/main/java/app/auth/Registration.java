package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/**
 * A step of the connection, delivered on the client's handler: status 0 runs handleSuccess, any
 * other status fails the step with that code (and the resolution the bundle may carry).
 */
public abstract class Registration {
    public final BaseServiceClient client;
    public final int statusCode;
    @Nullable
    public final Bundle bundle;

    public Registration(BaseServiceClient client, int statusCode, @Nullable Bundle bundle) {
        this.client = client;
        this.statusCode = statusCode;
        this.bundle = bundle;
    }

    public abstract void handleFailure(ConnectionResult connectionResult);

    public abstract boolean handleSuccess();

    public final void deliver() {
        if (statusCode == 0) {
            if (!handleSuccess()) {
                client.setState(1, null);
                handleFailure(new ConnectionResult(8, null));
            }
            return;
        }
        client.setState(1, null);
        PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        handleFailure(new ConnectionResult(statusCode, resolution));
    }
}
