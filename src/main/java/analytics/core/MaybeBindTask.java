package analytics.core;

import android.os.RemoteException;

/** Tells the service the client is bound and ready to upload. */
public final class MaybeBindTask extends RemoteTask {
    private final ClientCallback callback;

    public MaybeBindTask(MeasurementServiceClient client, ClientCallback callback) {
        super(client, "Failed to send measurementEnabled to the service");
        this.callback = callback;
    }

    @Override
    void call(RemoteApi api) throws RemoteException {
        api.flushClient(callback);
    }
}
