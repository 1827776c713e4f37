/*
 * Asks the connected service for one string, passing the client callback, and stores it in the
 * shared reference. FetchTask then wakes the threads waiting on that reference, even after a
 * failure.
 */
package analytics.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/** Fetches the app instance id. */
public final class FetchAppInstanceIdTask extends FetchTask<String> {
    private final ClientCallback callback;

    public FetchAppInstanceIdTask(MeasurementServiceClient client, AtomicReference<String> out, ClientCallback callback) {
        super(client, out, "Failed to get app instance id");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        out.set(api.getStringResult(callback));
    }
}
