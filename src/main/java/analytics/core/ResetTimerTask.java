/*
 * Sends a refresh request with the client callback. On success RemoteTask restarts the idle timer;
 * a RemoteException is only logged.
 */
package analytics.core;

import android.os.RemoteException;

/** Tells the service a new session starts. */
public final class ResetTimerTask extends RemoteTask {
    private final ClientCallback callback;

    public ResetTimerTask(MeasurementServiceClient client, ClientCallback callback) {
        super(client, "Failed to reset the session on the service");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.refreshClient(callback);
    }
}
