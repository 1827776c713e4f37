/*
 * Declares the measurement client's typed flags, each a key paired with a default. Flag.getValue
 * returns a given override, or else that default, so BATCH_SIZE_FLAG yields 500 when no override
 * is supplied.
 */
package analytics.core;

/** The measurement client's flags and their defaults. */
public final class FeatureApiCall {
    public static final Flag<Long> DEFAULT_LONG_FLAG = new Flag<>("measurement.default_long", 0L);
    public static final Flag<Integer> BATCH_SIZE_FLAG = new Flag<>("measurement.upload.max_batch_size", 500);
    public static final Flag<Integer> serviceVersionAtLeast = new Flag<>("measurement.service.min_version", 202000);
    public static final Flag<Long> idleDelay = new Flag<>("measurement.service_client.idle_disconnect_millis", 5000L);
    public static final Flag<Boolean> telemetryTiming = new Flag<>("measurement.service_client.telemetry_timing", false);
    public static final Flag<Boolean> storageConsentCheck = new Flag<>("measurement.storage_consent.keep_data", true);

    private FeatureApiCall() {
    }
}
