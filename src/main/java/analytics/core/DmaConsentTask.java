/*
 * Remote task whose only call passes the app's ClientCallback, with its consent string, to the
 * service's syncClient; failures carry the Dma consent message.
 */
package analytics.core;

import android.os.RemoteException;

/** Sends the app's DMA consent to the service. */
public final class DmaConsentTask extends RemoteTask {
    private final ClientCallback callback;

    public DmaConsentTask(MeasurementServiceClient client, ClientCallback callback) {
        super(client, "Failed to send Dma consent settings to the service");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.syncClient(callback);
    }
}
