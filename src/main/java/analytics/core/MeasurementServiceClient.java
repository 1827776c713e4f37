/*
 * Keeps a connection to a remote measurement service and routes analytics calls through it on the
 * worker thread. Most send and fetch methods build a ClientCallback, often record the data in the
 * event store first, and pass a Runnable to runOrQueue. runOrQueue runs the Runnable at once when
 * measurementService is set, or else queues it and starts binding. onServiceConnected stores the
 * remote api, arms flushTimer and drains the queue, while disconnection or inactivity clears
 * measurementService again. checkServiceAvailable computes and caches whether to bind the remote
 * service or a service component declared in the app itself.
 */
package analytics.core;

import compat.BuildCompat;

import connection.ApiKey;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.Preconditions;
import app.common.ApiAvailability;

import parcel.SafeParcelable;

public final class MeasurementServiceClient extends AnalyticsComponent {
    public final ConnectionHelper connectionHelper;
    /**
     * Tasks waiting for a connection. runOrQueue caps this at 1000 entries, and flushQueue runs
     * and then empties it.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final TaskScheduler flushTimer;
    public final TaskScheduler idleTimer;
    public final ServiceConnectionHandler serviceConnection;
    /**
     * Cached result of checkServiceAvailable. Null means it has not been computed yet; volatile so
     * getServiceAvailableFlag can read it without recomputing.
     */
    public volatile Boolean serviceAvailable;
    /**
     * Non-null exactly while connected; isConnected and the queued lambdas read this field at run
     * time.
     */
    public RemoteApi measurementService;

    public MeasurementServiceClient(ServiceContext ctx) {
        super(ctx);
        connectionHelper = new ConnectionHelper(ctx.getClock());
        serviceConnection = new ServiceConnectionHandler(this);
        flushTimer = new FlushTimerTask(this, ctx);
        idleTimer = new IdleTimerTask(this, ctx);
    }

    /**
     * Acts only if a service was held. Clearing the field first makes isConnected false, so the
     * bindService call that follows really starts a new bind instead of returning early.
     */
    public static void onServiceDisconnected(MeasurementServiceClient svc, ComponentName name) {
        svc.checkWorkerThread();
        if (svc.measurementService != null) {
            svc.measurementService = null;
            svc.getLogger().info().log("Disconnected from device MeasurementService", name);
            svc.checkWorkerThread();
            svc.bindService();
        }
    }

    public static void clearMeasurementService(MeasurementServiceClient svc, RemoteApi api) {
        svc.measurementService = null;
    }

    public static ServiceConnectionHandler getServiceConnection(MeasurementServiceClient svc) {
        return svc.serviceConnection;
    }

    /**
     * Despite its name, this goes through scheduleIdleTimer, which resets connectionHelper and
     * arms flushTimer.
     */
    public static void flushOnSchedule(MeasurementServiceClient svc) {
        svc.scheduleIdleTimer();
    }

    /**
     * Unbinds only when currently connected, so a repeated inactivity signal does nothing.
     */
    public static void disconnectIfInactive(MeasurementServiceClient svc) {
        svc.checkWorkerThread();
        if (svc.isConnected()) {
            svc.getLogger().info().log("Inactivity, disconnecting from the service");
            svc.unbindService();
        }
    }

    public static void runQueuedTasks(MeasurementServiceClient svc) {
        svc.flushQueue();
    }

    public static RemoteApi getMeasurementService(MeasurementServiceClient svc) {
        return svc.measurementService;
    }

    @WorkerThread
    public final void sendEvent(ConnectionRequest event, String key) {
        Preconditions.checkNotNull(event);
        checkWorkerThread();
        checkInitialized();
        // The event is written to the event store before the remote task is built, and the store
        // result travels with the task.
        boolean store = getEventStore().storeEvent(event);
        ClientCallback cb = buildUploadRequest(true);
        runOrQueue(new TelemetryTask(this, true, cb, store, event, key));
    }

    @WorkerThread
    public final boolean checkServiceAvailable() {
        checkWorkerThread();
        checkInitialized();
        // Computed once and reused. A persisted flag of true skips every check and yields true.
        if (serviceAvailable == null) {
            boolean flag = true, local = true;
            checkWorkerThread();
            checkInitialized();
            Boolean stored = getServiceFlags().getFlag();
            if (stored == null || !stored) {
                // A status code of 1 skips the availability query entirely, leaving local true.
                int connStatus = getRequestBuilder().getStatusCode();
                if (connStatus != 1) {
                    getLogger().info().log("Checking service availability");
                    int status = getAvailability().checkAvailability(ApiAvailability.PLAY_SERVICES_VERSION_CODE);
                    switch (status) {
                        case 0: getLogger().info().log("Service available"); break;
                        case 1: getLogger().info().log("Service missing"); local = false; break;
                        // Out-of-date service: below version 17443 the answer is false and is
                        // persisted. Otherwise it is true only when nothing was stored before, and
                        // it is not persisted. For example, at version 20000 with no stored flag
                        // the result is true but nothing is saved.
                        case 2: {
                            getLogger().debug().log("Service container out of date");
                            if (getAvailability().getVersion() < 17443) {
                                local = false;
                            } else {
                                local = stored == null;
                                flag = false;
                            }
                            break;
                        }
                        case 3: getLogger().warn().log("Service disabled"); flag = false; local = false; break;
                        case 9: getLogger().warn().log("Service invalid"); flag = false; local = false; break;
                        case 18: getLogger().warn().log("Service updating"); break;
                        default: getLogger().warn().log("Unexpected service status", status); flag = false; local = false; break;
                    }
                }
                // A lite configuration cannot fall back to the local path, so a false result is
                // also kept from being persisted. Example: status 1 with lite gives local false
                // and flag false, and the method returns false.
                if (!local && getConfig().isAnalyticsLite()) {
                    getLogger().error().log("No way to upload. Consider using the full version of Analytics");
                    flag = false;
                }
                // Only a definite answer is saved; the cases that cleared flag leave the persisted
                // value untouched.
                if (flag) {
                    getServiceFlags().setFlag(local);
                }
            }
            serviceAvailable = local;
        }
        return serviceAvailable;
    }

    @WorkerThread
    public final void sendDmaConsent() {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(true);
        runOrQueue(new DmaConsentTask(this, cb));
    }

    @WorkerThread
    public final boolean isServiceVersionSupported() {
        checkWorkerThread();
        checkInitialized();
        // When the service is judged unavailable the version is not consulted and the answer is
        // true. Otherwise the service version must be at least 200900.
        if (!checkServiceAvailable()) {
            return true;
        }
        int version = getAvailability().getVersion();
        return version >= 200900;
    }

    @WorkerThread
    public final boolean isConnected() {
        checkWorkerThread();
        checkInitialized();
        return measurementService != null;
    }

    @WorkerThread
    public final boolean isServiceVersionAtLeast() {
        checkWorkerThread();
        checkInitialized();
        if (!checkServiceAvailable()) {
            return true;
        }
        int version = getAvailability().getVersion();
        // Threshold comes from the serviceVersionAtLeast feature value instead of a fixed
        // constant.
        int threshold = FeatureApiCall.serviceVersionAtLeast.getValue(null);
        return version >= threshold;
    }

    @WorkerThread
    public final void fetchAppInstanceId(AtomicReference<String> out) {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        runOrQueue(new FetchAppInstanceIdTask(this, out, cb));
    }

    @WorkerThread
    public final void sendDmaConsentAsync() {
        checkWorkerThread();
        checkInitialized();
        Runnable r = () -> {
            // measurementService is read when the Runnable runs, not when it is queued. A task
            // flushed after connecting therefore sees the new api, and one that runs with no api
            // is logged and dropped.
            RemoteApi api = measurementService;
            if (api == null) {
                getLogger().error().log("Failed to send Dma consent settings to service");
                return;
            }
            try {
                ClientCallback cb = buildUploadRequest(false);
                Preconditions.checkNotNull(cb);
                api.syncClient(cb);
                // A successful call rearms flushTimer via scheduleIdleTimer.
                scheduleIdleTimer();
            } catch (RemoteException re) {
                getLogger().error().log("Failed to send Dma consent settings to the service", re);
            }
        };
        runOrQueue(r);
    }

    @WorkerThread
    public final void sendConditionalUserProperty(ConditionalUserProperty property) {
        Preconditions.checkNotNull(property);
        checkWorkerThread();
        checkInitialized();
        boolean store = getEventStore().storeConditionalUserProperty(property);
        // Both a copy and the original property go to the task, alongside the store result.
        ConditionalUserProperty copy = new ConditionalUserProperty(property);
        ClientCallback cb = buildUploadRequest(true);
        runOrQueue(new ConditionalUserPropertyTask(this, true, cb, store, copy, property));
    }

    @WorkerThread
    public final void sendBatchedData(RemoteApi api, SafeParcelable first, ClientCallback callback) {
        checkWorkerThread();
        checkInitialized();
        // A full batch of 100 means more rows may remain, so another round is read, for up to 1001
        // rounds. Example: 250 stored rows give rounds of 100, 100 and 50. In the last round first
        // is appended and the loop ends.
        int batchSize = 100;
        for (int attempt = 0; attempt < 1001 && batchSize == 100; ++attempt) {
            ArrayList<SafeParcelable> list = new ArrayList();
            List<SafeParcelable> dbList = getEventStore().readEvents(100);
            if (dbList != null) {
                list.addAll(dbList);
                batchSize = dbList.size();
            } else {
                batchSize = 0;
            }
            // first is added only to the final, short batch. When readEvents returns null,
            // batchSize becomes 0, so first is sent alone and the loop stops.
            if (first != null && batchSize < 100) {
                list.add(first);
            }
            boolean timing = getConfig().isFlagEnabled(FeatureApiCall.telemetryTiming);
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                SafeParcelable item = list.get(i);
                if (item instanceof ConnectionRequest) {
                    // start holds wall-clock time and end holds the elapsed-realtime reading taken
                    // before the call. The logged duration is elapsedRealtime minus end.
                    long start = 0L, end = 0L;
                    try {
                        if (timing) {
                            start = context.getClock().currentTimeMillis();
                            end = context.getClock().elapsedRealtime();
                        }
                        api.sendConnectionRequestForClient((ConnectionRequest) item, callback);
                        if (timing) {
                            getLogger().info().log("Logging telemetry for logEvent from database");
                            Telemetry.getInstance(context).logEvent(36301, 0, start,
                                    context.getClock().currentTimeMillis(),
                                    (int) (context.getClock().elapsedRealtime() - end));
                        }
                    } catch (RemoteException re) {
                        getLogger().error().log("Failed to send event to the service", re);
                        // start stays 0 when timing was off, so the failure entry is logged only
                        // when a start time was actually captured.
                        if (timing && start != 0L) {
                            Telemetry.getInstance(context).logEvent(36301, 13, start,
                                    context.getClock().currentTimeMillis(),
                                    (int) (context.getClock().elapsedRealtime() - end));
                        }
                    }
                } else if (item instanceof Credential) {
                    try {
                        api.setCredential((Credential) item, callback);
                    } catch (RemoteException re) {
                        getLogger().error().log("Failed to send user property to the service", re);
                    }
                } else if (item instanceof ConditionalUserProperty) {
                    try {
                        api.setConditionalUserPropertyForClient((ConditionalUserProperty) item, callback);
                    } catch (RemoteException re) {
                        getLogger().error().log("Failed to send conditional user property to the service", re);
                    }
                } else {
                    // Items of any other type are logged and skipped, and the rest of the batch
                    // continues.
                    getLogger().error().log("Discarding data. Unrecognized parcel type.");
                }
            }
        }
    }

    @Override
    public final boolean isAnalyticsDisabled() { return false; }

    @WorkerThread
    public final void onServiceConnected(RemoteApi api) {
        checkWorkerThread();
        Preconditions.checkNotNull(api);
        // The service must be stored before flushQueue so queued tasks find it connected.
        this.measurementService = api;
        scheduleIdleTimer();
        flushQueue();
    }

    @WorkerThread
    public final void sendStorageConsentAsync(boolean isFirstCall) {
        checkWorkerThread();
        checkInitialized();
        // Local storage is cleared on the first call unless the platform is at least N and the
        // storageConsentCheck flag is on.
        if ((!BuildCompat.isAtLeastN() || !getConfig().isFlagEnabled(FeatureApiCall.storageConsentCheck)) && isFirstCall) {
            getEventStore().clearStorage();
        }
        Runnable r = () -> {
            RemoteApi api = measurementService;
            if (api == null) {
                getLogger().error().log("Failed to send storage consent settings to service");
                return;
            }
            try {
                ClientCallback cb = buildUploadRequest(false);
                Preconditions.checkNotNull(cb);
                api.notifyClient(cb);
                scheduleIdleTimer();
            } catch (RemoteException re) {
                getLogger().error().log("Failed to send storage consent settings to the service", re);
            }
        };
        runOrQueue(r);
    }

    @WorkerThread
    public final boolean isServiceVersionAtLeastV2() {
        checkWorkerThread();
        checkInitialized();
        if (!checkServiceAvailable()) {
            return true;
        }
        return getAvailability().getVersion() >= 241200;
    }

    @WorkerThread
    public final ExtraBundle fetchConsents() {
        checkWorkerThread();
        checkInitialized();
        // Unlike the queued methods, this calls the service synchronously. When not connected it
        // starts a bind and returns null at once rather than waiting.
        RemoteApi api = measurementService;
        if (api == null) {
            bindService();
            getLogger().debug().log("Failed to get consents; not connected to service yet.");
            return null;
        }
        ClientCallback cb = buildUploadRequest(false);
        Preconditions.checkNotNull(cb);
        try {
            ExtraBundle result = api.getExtraBundle(cb);
            scheduleIdleTimer();
            return result;
        } catch (RemoteException re) {
            getLogger().error().log("Failed to get consents; remote exception", re);
            return null;
        }
    }

    @WorkerThread
    public final void sendSetDefaultEventParams(Bundle params) {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        runOrQueue(new SetDefaultParamsTask(this, cb, params));
    }

    @WorkerThread
    public final void runOrQueue(Runnable task) throws IllegalStateException {
        checkWorkerThread();
        // When connected, the task runs on the caller's thread immediately and is never queued.
        if (isConnected()) {
            task.run();
        } else if (pendingTasks.size() >= 1000L) {
            getLogger().error().log("Discarding data. Max runnable queue size reached");
        } else {
            pendingTasks.add(task);
            // Arms idleTimer with 60000 and then starts binding. flushQueue cancels idleTimer once
            // the queue is drained.
            idleTimer.schedule(60000L);
            bindService();
        }
    }

    @WorkerThread
    public final void fetchUserProperties(AtomicReference<List<StatusInfo>> out, Bundle filter) {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        runOrQueue(new FetchUserPropertiesTask(this, out, cb, filter));
    }

    @WorkerThread
    public final void resetTimer() {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(true);
        // The session reset in the event store happens before the remote task is queued or run.
        getEventStore().resetSession();
        runOrQueue(new ResetTimerTask(this, cb));
    }

    @WorkerThread
    public final void scheduleIdleTimer() {
        checkWorkerThread();
        // connectionHelper is reset and flushTimer is rearmed with the idleDelay feature value
        // each time the service is used.
        connectionHelper.reset();
        flushTimer.schedule(FeatureApiCall.idleDelay.getValue(null));
    }

    @WorkerThread
    public final void unbindService() {
        checkWorkerThread();
        checkInitialized();
        // Unbind errors of these two types are swallowed. measurementService is cleared either
        // way, so the client always ends up disconnected.
        serviceConnection.reset();
        try {
            ApiKey.getInstance().unbind(getContext(), serviceConnection);
        } catch (IllegalStateException | IllegalArgumentException ignored) {}
        measurementService = null;
    }

    @WorkerThread
    public final void fetchConditionalUserProperties(AtomicReference<List<ConditionalUserProperty>> out, String name, String filter, String value) {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        runOrQueue(new FetchConditionalUserPropertiesTask(this, out, name, filter, value, cb));
    }

    /**
     * Returns the cached value only and may be null if checkServiceAvailable has not run yet.
     */
    public final Boolean getServiceAvailableFlag() { return serviceAvailable; }

    @WorkerThread
    public final void flushQueue() {
        checkWorkerThread();
        getLogger().info().log("Processing queued up service tasks", pendingTasks.size());
        // Each task runs in order. A RuntimeException from one is logged and does not stop the
        // rest, and the whole list is cleared afterwards.
        for (Runnable r : pendingTasks) {
            try {
                r.run();
            } catch (RuntimeException re) {
                getLogger().error().log("Task exception while flushing queue", re);
            }
        }
        pendingTasks.clear();
        idleTimer.cancel();
    }

    @WorkerThread
    public final void bindService() {
        checkWorkerThread();
        checkInitialized();
        if (isConnected()) {
            return;
        }
        // If the remote service is usable, the connection handler connects to it. Otherwise a
        // non-lite setup falls back to the service component declared in the app manifest.
        if (checkServiceAvailable()) {
            serviceConnection.connect();
            return;
        }
        if (!getConfig().isAnalyticsLite()) {
            List<ResolveInfo> rlist = getContext().getPackageManager().queryIntentServices(
                    new Intent().setClassName(getContext(),
                            "com.google.android.gms.measurement.AppMeasurementService"), PackageManager.MATCH_DEFAULT_ONLY);
            // Without a matching manifest entry neither path can work, so the method logs and
            // returns without binding. In a lite setup nothing is attempted at all.
            boolean found = rlist != null && !rlist.isEmpty();
            if (!found) {
                getLogger().error().log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
                return;
            }
            Intent intent = new Intent("com.google.android.gms.measurement.START");
            intent.setComponent(new ComponentName(getContext(), "com.google.android.gms.measurement.AppMeasurementService"));
            serviceConnection.bind(intent);
        }
    }

    @WorkerThread
    public final void sendAppOpen() {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(true);
        runOrQueue(new AppOpenTask(this, cb));
    }

    @WorkerThread
    public final void resetTelemetry() {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        // Local storage is cleared before the reset task is queued.
        getEventStore().clearStorage();
        runOrQueue(new ResetTelemetryTask(this, cb));
    }

    @WorkerThread
    public final void fetchUserPropertiesFiltered(AtomicReference<List<Credential>> out, String id, String name, String key, boolean useObfuscated) {
        checkWorkerThread();
        checkInitialized();
        ClientCallback cb = buildUploadRequest(false);
        runOrQueue(new FetchUserPropertiesFilteredTask(this, out, id, name, key, cb, useObfuscated));
    }

    @WorkerThread
    public final void sendStorageConsent(StorageConsent consent) {
        checkWorkerThread();
        checkInitialized();
        runOrQueue(new StorageConsentTask(this, consent));
    }

    @WorkerThread
    public final void sendUserProperty(Credential credential) {
        checkWorkerThread();
        checkInitialized();
        boolean store = getEventStore().storeUserProperty(credential);
        ClientCallback cb = buildUploadRequest(true);
        runOrQueue(new UserPropertyTask(this, cb, store, credential));
    }

    @WorkerThread
    public final ClientCallback buildUploadRequest(boolean withTag) {
        // With withTag true the logger's tag goes into the callback; with false, null is passed
        // instead.
        return getRequestBuilder().createCallback(withTag ? getLogger().getTag() : null);
    }

    @WorkerThread
    public final void maybeBindService(boolean isFirstCall) {
        checkWorkerThread();
        checkInitialized();
        if ((!BuildCompat.isAtLeastN() || !getConfig().isFlagEnabled(FeatureApiCall.storageConsentCheck)) && isFirstCall) {
            getEventStore().clearStorage();
        }
        // The bind task is queued only when isServiceVersionAtLeast passes, though storage may
        // already have been cleared above.
        if (isServiceVersionAtLeast()) {
            ClientCallback cb = buildUploadRequest(false);
            runOrQueue(new MaybeBindTask(this, cb));
        }
    }
}
