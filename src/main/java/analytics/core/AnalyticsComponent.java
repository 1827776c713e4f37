package analytics.core;

import android.content.Context;
import android.os.Looper;

/** A part of the measurement client: reaches the others through the service context. */
public class AnalyticsComponent {
    public final ServiceContext context;

    public AnalyticsComponent(ServiceContext context) {
        this.context = context;
    }

    /** The caller must run on the measurement worker thread. */
    public void checkWorkerThread() {
        if (Looper.myLooper() != context.getWorkerLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!context.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void assertInitialized() {
        checkInitialized();
    }

    /** Whether this part is switched off; parts that are never off keep the default. */
    public boolean isAnalyticsDisabled() {
        return false;
    }

    public Context getContext() {
        return context.getContext();
    }

    public Logs getLogger() {
        return context.getLogger();
    }

    public ServicesAvailability getAvailability() {
        return context.getAvailability();
    }

    public ServicesAvailability getGmsVersion() {
        return context.getAvailability();
    }

    public AppConfig getConfig() {
        return context.getConfig();
    }

    public RequestBuilder getRequestBuilder() {
        return context.getRequestBuilder();
    }

    public ServiceFlags getServiceFlags() {
        return context.getServiceFlags();
    }

    public EventStore getEventStore() {
        return context.getEventStore();
    }

    public Screens getScreens() {
        return context.getScreens();
    }

    public EventLogger getEventLogger() {
        return context.getEventLogger();
    }

    public java.util.concurrent.Executor getExecutor() {
        return context.getExecutor();
    }
}
