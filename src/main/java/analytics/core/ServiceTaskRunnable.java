package analytics.core;

/**
 * Hands the captured timestamp to ServiceCallbackOwner.onServiceTask when run.
 */
public final class ServiceTaskRunnable implements Runnable {
    public final ServiceCallbackOwner owner;
    public final long timestamp;

    public ServiceTaskRunnable(ServiceCallbackOwner owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceCallbackOwner.onServiceTask(owner, timestamp);
    }
}
