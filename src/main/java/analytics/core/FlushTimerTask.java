package analytics.core;

/** Fires when the service has not been used for a while: disconnects from it. */
public final class FlushTimerTask extends TaskScheduler {
    private final MeasurementServiceClient client;

    public FlushTimerTask(MeasurementServiceClient client, ServiceContext context) {
        super(context);
        this.client = client;
    }

    @Override
    public void run() {
        MeasurementServiceClient.disconnectIfInactive(client);
    }
}
