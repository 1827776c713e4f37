/*
 * Builds one instance of each measurement part against a single application context and a
 * dedicated worker thread, then hands them out through getters. Executor work, delayed scheduling
 * and cancellation all go through one Handler on that worker, so posted tasks run one at a time,
 * in the order they were posted. Parts are built in a fixed order, and each receives this context
 * while construction is still under way. initialized becomes true only after all parts are built
 * and the lifecycle callbacks are registered.
 */
package analytics.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

import analytics.ServiceHelper;
import timing.Clock;

/**
 * The measurement client of the app: builds its parts, runs their work on its worker thread
 * and hands each part the others.
 */
public final class ServiceContext {
    private final Context context;
    private final Clock clock = new Clock();
    private final HandlerThread worker = new HandlerThread("measurement-worker");
    private final Handler workerHandler;
    private final Logs logger = new Logs("FA");
    private final IdGenerator idGenerator = new IdGenerator();
    private final ServicesAvailability availability;
    private final AppConfig config;
    private final RequestBuilder requestBuilder;
    private final ServiceFlags serviceFlags;
    private final EventStore eventStore;
    private final Screens screens;
    private final EventLogger eventLogger;
    private final AdExposureTracker timingTracker;
    private final MeasurementServiceClient serviceClient;
    private final ServiceHelper serviceHelper;
    private volatile boolean initialized;

    public ServiceContext(Context context) {
        // Holds the application context, so an Activity passed in is not kept by the parts.
        this.context = context.getApplicationContext();
        // The thread must start first: getLooper returns null for a thread that has not started,
        // and the Handler needs its looper.
        worker.start();
        workerHandler = new Handler(worker.getLooper());
        availability = new ServicesAvailability(this.context);
        // Order matters here: a part that reads a later part from its constructor gets null,
        // because that field is not yet assigned.
        config = new AppConfig(this);
        requestBuilder = new RequestBuilder(this);
        serviceFlags = new ServiceFlags(this.context);
        eventStore = new EventStore(this.context);
        screens = new Screens(this);
        eventLogger = new EventLogger(this);
        timingTracker = new AdExposureTracker(this);
        serviceClient = new MeasurementServiceClient(this);
        serviceHelper = new ServiceHelper(this);
        // Registering with the Application lets Screens see each activity resume and pause. With
        // any other kind of Context, no screens are followed.
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(screens);
        }
        // Because the field is volatile and written last, a thread that reads true also sees every
        // field assigned above.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    public Clock getClock() {
        return clock;
    }

    public Looper getWorkerLooper() {
        return worker.getLooper();
    }

    public Executor getExecutor() {
        // Each execute posts to the worker's queue; the boolean that post returns is dropped.
        return workerHandler::post;
    }

    /** Runs the work on the worker after the delay; the token lets it be removed. */
    void schedule(Runnable work, long delayMillis) {
        // Removal matches by the same Runnable instance, which TaskScheduler passes as itself.
        workerHandler.postDelayed(work, delayMillis);
    }

    void cancel(Runnable work) {
        // Removes every pending post of that Runnable; a run already in progress is not stopped.
        workerHandler.removeCallbacks(work);
    }

    public Logs getLogger() {
        return logger;
    }

    public IdGenerator getIdGenerator() {
        return idGenerator;
    }

    public ServicesAvailability getAvailability() {
        return availability;
    }

    public AppConfig getConfig() {
        return config;
    }

    public RequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public ServiceFlags getServiceFlags() {
        return serviceFlags;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public Screens getScreens() {
        return screens;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public AdExposureTracker getTimingTracker() {
        return timingTracker;
    }

    public MeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    public ServiceHelper getServiceHelper() {
        return serviceHelper;
    }

    /** The consents the app's manifest gives by default. */
    public ConsentSettings getConsentSettings() {
        return ConsentSettings.withAdUserData(
                config.getManifestConsentStatus("google_analytics_default_allow_ad_user_data", true), -10);
    }
}
