/*
 * Asks the service for the status of the properties named in the filter bundle, passing the client
 * callback. The returned list goes into the shared reference for a waiting caller.
 */
package analytics.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Fetches the state of the user properties the filter names. */
public final class FetchUserPropertiesTask extends FetchTask<List<StatusInfo>> {
    private final ClientCallback callback;
    private final Bundle filter;

    public FetchUserPropertiesTask(MeasurementServiceClient client, AtomicReference<List<StatusInfo>> out, ClientCallback callback, Bundle filter) {
        super(client, out, "Failed to get user properties");
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        // When the call fails or no service is connected, this line never runs and the reference
        // keeps its earlier value.
        out.set(api.getStatusInfos(callback, filter));
    }
}
