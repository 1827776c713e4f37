/*
 * Sends a reset request carrying the client callback. When no service is connected, RemoteTask
 * logs the failure text and this task ends without sending.
 */
package analytics.core;

import android.os.RemoteException;

/** Asks the service to drop the app's measurement data. */
public final class ResetTelemetryTask extends RemoteTask {
    private final ClientCallback callback;

    public ResetTelemetryTask(MeasurementServiceClient client, ClientCallback callback) {
        super(client, "Failed to reset data on the service");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.resetClient(callback);
    }
}
