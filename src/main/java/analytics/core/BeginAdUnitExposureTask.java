/*
 * Runnable that carries an ad unit id and a timestamp fixed when the task is built. When run, it
 * passes both, with the tracker, to AdExposureTracker's static begin method.
 */
package analytics.core;

/** Starts an ad unit's exposure on the worker. */
public final class BeginAdUnitExposureTask implements Runnable {
    private final AdExposureTracker tracker;
    private final String adUnitId;
    private final long timestamp;

    public BeginAdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        AdExposureTracker.beginAdUnitExposureInternal(tracker, adUnitId, timestamp);
    }
}
