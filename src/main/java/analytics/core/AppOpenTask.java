/*
 * Remote task whose call hands the app's ClientCallback to the service through attachClient, and
 * reports failure with the app launch message.
 */
package analytics.core;

import android.os.RemoteException;

/** Tells the service the app was opened. */
public final class AppOpenTask extends RemoteTask {
    private final ClientCallback callback;

    public AppOpenTask(MeasurementServiceClient client, ClientCallback callback) {
        super(client, "Failed to send app launch to the service");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.attachClient(callback);
    }
}
