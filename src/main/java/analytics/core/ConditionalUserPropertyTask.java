/*
 * Remote task that gives the service the batched data together with the callback and, unless
 * stored is set, one conditional user property.
 */
package analytics.core;

import android.os.RemoteException;

/** Sends a conditional user property, after what the store holds. */
public final class ConditionalUserPropertyTask extends RemoteTask {
    private final ClientCallback callback;
    private final boolean stored;
    private final ConditionalUserProperty copy;

    public ConditionalUserPropertyTask(MeasurementServiceClient client, boolean withTag, ClientCallback callback, boolean stored, ConditionalUserProperty copy, ConditionalUserProperty original) {
        super(client, "Failed to send conditional user property to the service");
        this.callback = callback;
        this.stored = stored;
        this.copy = copy;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // With stored true, null is passed in place of the copy; otherwise the copy goes along.
        client.sendBatchedData(api, stored ? null : copy, callback);
    }
}
