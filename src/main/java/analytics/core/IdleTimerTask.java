package analytics.core;

/** Fires when tasks have waited too long for a connection: they run without one and are dropped. */
public final class IdleTimerTask extends TaskScheduler {
    private final MeasurementServiceClient client;

    public IdleTimerTask(MeasurementServiceClient client, ServiceContext context) {
        super(context);
        this.client = client;
    }

    @Override
    public void run() {
        client.getLogger().error().log("Tasks have been queued for a long time");
        MeasurementServiceClient.runQueuedTasks(client);
    }
}
