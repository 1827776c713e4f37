/*
 * Sends one event over the connected service, either through the client's batched path or directly
 * to the app named by key.
 */
package analytics.core;

import android.os.RemoteException;

/** Sends an event, after what the store holds; with a key, straight to that app. */
public final class TelemetryTask extends RemoteTask {
    private final ClientCallback callback;
    private final boolean stored;
    private final ConnectionRequest event;
    private final String key;

    public TelemetryTask(MeasurementServiceClient client, boolean withTag, ClientCallback callback, boolean stored, ConnectionRequest event, String key) {
        super(client, "Failed to send event to the service");
        this.callback = callback;
        this.stored = stored;
        this.event = event;
        this.key = key;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // With no key, the event goes through sendBatchedData, which gets null when stored is true
        // and the event otherwise. With a key, the event is sent straight, with the logger tag.
        if (key == null || key.isEmpty()) {
            client.sendBatchedData(api, stored ? null : event, callback);
        } else {
            api.sendConnectionRequest(event, key, client.getLogger().getTag());
        }
    }
}
