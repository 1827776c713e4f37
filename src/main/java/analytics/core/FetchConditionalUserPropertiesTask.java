/*
 * Reads conditional user properties from the service into the shared reference. FetchTask's run
 * notifies the waiters on that reference once the call ends.
 */
package analytics.core;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Fetches the conditional user properties of this app, or of the given app. */
public final class FetchConditionalUserPropertiesTask extends FetchTask<List<ConditionalUserProperty>> {
    private final String appId;
    private final String origin;
    private final String prefix;
    private final ClientCallback callback;

    public FetchConditionalUserPropertiesTask(MeasurementServiceClient client, AtomicReference<List<ConditionalUserProperty>> out, String appId, String origin, String prefix, ClientCallback callback) {
        super(client, out, "Failed to get conditional properties");
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // A null or empty appId selects the caller's own app, and the call carries the callback
        // that describes this client. Any other appId queries that app by id, and no callback is
        // sent.
        if (appId == null || appId.isEmpty()) {
            out.set(api.getConditionalUserPropertiesForClient(origin, prefix, callback));
        } else {
            out.set(api.getConditionalUserProperties(appId, origin, prefix));
        }
    }
}
