package analytics.core;

import android.os.RemoteException;

/** A call to the measurement service: made when connected, then the idle timer restarts; failures are logged. */
abstract class RemoteTask implements Runnable {
    final MeasurementServiceClient client;
    private final String failure;

    RemoteTask(MeasurementServiceClient client, String failure) {
        this.client = client;
        this.failure = failure;
    }

    abstract void call(RemoteApi api) throws RemoteException;

    @Override
    public void run() {
        RemoteApi api = MeasurementServiceClient.getMeasurementService(client);
        if (api == null) {
            client.getLogger().error().log(failure);
            return;
        }
        try {
            call(api);
            client.scheduleIdleTimer();
        } catch (RemoteException e) {
            client.getLogger().error().log(failure, e);
        }
    }
}
