/*
 * Stamps each event with the caller's wall-clock time. The event is sent on the calling thread
 * when that thread is the worker, and otherwise through the executor.
 */
package analytics.core;

import android.os.Bundle;

/** Logs an event: it is handed to the service client on the worker. */
public final class EventLogger extends AnalyticsComponent {
    public EventLogger(ServiceContext context) {
        super(context);
    }

    public void logEvent(String origin, String name, Bundle params) {
        // Null params become an empty bundle, so EventParams never wraps null.
        ConnectionRequest event = new ConnectionRequest(name, new EventParams(params != null ? params : new Bundle()),
                origin, context.getClock().currentTimeMillis());
        MeasurementServiceClient client = context.getServiceClient();
        if (android.os.Looper.myLooper() == context.getWorkerLooper()) {
            client.sendEvent(event, null);
        } else {
            getExecutor().execute(() -> client.sendEvent(event, null));
        }
    }
}
