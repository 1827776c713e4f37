/*
 * Delivers a bundle of default event parameters to the service along with the client callback.
 * Like every RemoteTask, it only logs when there is no connection.
 */
package analytics.core;

import android.os.Bundle;
import android.os.RemoteException;

/** Sends the default event parameters. */
public final class SetDefaultParamsTask extends RemoteTask {
    private final ClientCallback callback;
    private final Bundle params;

    public SetDefaultParamsTask(MeasurementServiceClient client, ClientCallback callback, Bundle params) {
        super(client, "Failed to send default event parameters to service");
        this.callback = callback;
        this.params = params;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.sendBundle(params, callback);
    }
}
