/*
 * Turns a method code, a status code, start and end times and a duration into a ConnectionInfo,
 * and queues it on the API manager of the application context.
 */
package analytics.core;

import api.client.ApiManager;
import app.auth.ConnectionInfo;

/** Records how calls to the measurement service went, through the API manager's telemetry batches. */
public final class Telemetry {
    private final ServiceContext context;

    private Telemetry(ServiceContext context) {
        this.context = context;
    }

    public static Telemetry getInstance(ServiceContext context) {
        // Builds a new wrapper on each call; it holds nothing but the context.
        return new Telemetry(context);
    }

    public void logEvent(int methodCode, int statusCode, long startMillis, long endMillis, int durationMillis) {
        // ConnectionInfo fields that are not taken as arguments are fixed as zeros and nulls.
        ApiManager.getInstance(context.getContext()).enqueueTelemetryBatch(
                new ConnectionInfo(methodCode, statusCode, 0, startMillis, endMillis, null, null, 0, durationMillis),
                0, 0L, 1);
    }
}
