/*
 * Sends a user property over the connected service through the client's batched upload path.
 */
package analytics.core;

import android.os.RemoteException;

/** Sends a user property, after what the store holds. */
public final class UserPropertyTask extends RemoteTask {
    private final ClientCallback callback;
    private final boolean stored;
    private final Credential property;

    public UserPropertyTask(MeasurementServiceClient client, ClientCallback callback, boolean stored, Credential property) {
        super(client, "Failed to send user property to the service");
        this.callback = callback;
        this.stored = stored;
        this.property = property;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // When stored is true, null is passed instead of the property, so only the batched path's
        // own data goes; otherwise the property is passed too.
        client.sendBatchedData(api, stored ? null : property, callback);
    }
}
