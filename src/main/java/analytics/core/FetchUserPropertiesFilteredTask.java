/*
 * Reads user properties, as Credential objects filtered by origin and name prefix, into the shared
 * reference. Waiters on the reference are notified when the call ends, whether or not it
 * succeeded.
 */
package analytics.core;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Fetches the user properties of this app, or of the given app. */
public final class FetchUserPropertiesFilteredTask extends FetchTask<List<Credential>> {
    private final String appId;
    private final String origin;
    private final String prefix;
    private final ClientCallback callback;
    private final boolean includeInternal;

    public FetchUserPropertiesFilteredTask(MeasurementServiceClient client, AtomicReference<List<Credential>> out, String appId, String origin, String prefix, ClientCallback callback, boolean includeInternal) {
        super(client, out, "Failed to get user properties");
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.callback = callback;
        this.includeInternal = includeInternal;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // A null or empty appId queries this client's own properties with its callback; any other
        // appId queries that app. includeInternal is forwarded unchanged in both branches.
        if (appId == null || appId.isEmpty()) {
            out.set(api.queryCredentialsForClient(origin, prefix, includeInternal, callback));
        } else {
            out.set(api.queryCredentials(appId, origin, prefix, includeInternal));
        }
    }
}
