/*
 * Wraps an AdExposureTracker and a captured timestamp so the update can be passed around and run
 * later as a Runnable.
 */
package analytics.core;

/**
 * Hands the captured timestamp to AdExposureTracker.updateExposureStartTimes when run.
 */
public final class ServiceTaskRunnable implements Runnable {
    public final AdExposureTracker owner;
    public final long timestamp;

    public ServiceTaskRunnable(AdExposureTracker owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdExposureTracker.updateExposureStartTimes(owner, timestamp);
    }
}
