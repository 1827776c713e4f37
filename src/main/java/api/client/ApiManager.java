/*
 * Runs API calls and connection bookkeeping on one background looper: public methods post numbered
 * messages to the handler, and handleMessage carries each one out on that looper's thread.
 * apiInstances holds one ConnectionManager per ApiKey. Entries are created the first time a key
 * gets a call or a registration, and later messages for resume, timeouts, retries and failures
 * find them by key. Each enqueued call is stamped with the sessionToken value at enqueue time, so
 * a ready connection can refuse calls whose stamp no longer matches. Telemetry items are merged
 * into pendingBatch and written to the settings store after a delay, when a new item cannot merge,
 * or at once when the delay is zero.
 */
package api.client;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.auth.BackgroundThreadHolder;
import app.auth.ConfigProvider;
import app.auth.ConnectionInfo;
import app.auth.ParcelableList;
import app.auth.ServiceCache;
import app.auth.ServiceProvider;
import app.auth.SettingsSnapshot;
import app.auth.SettingsStore;
import app.common.ConnectionResult;
import app.common.GoogleApiAvailabilityImpl;
import device.InstantAppDetector;
import api.core.ApiFeature;
import api.core.ApiStatus;
import tasks.TaskCompletionSourceHolder;
import internal.CallbackHandler;

/**
 * Singleton that dispatches API calls to per-key connection managers on a background handler.
 */
public class ApiManager implements Handler.Callback {

    /**
     * Guards lazy creation of the singleton in getInstance, and keeps currentConnectionOwner and
     * scopes consistent in updateConnectionOwner and clearConnectionOwner.
     */
    public static final Object lock = new Object();

    @Nullable
    public static ApiManager instance;

    /**
     * Delivered by handleMessage to a call whose session stamp differs from the current
     * sessionToken while its connection is ready.
     */
    @NonNull
    public static final ApiStatus signOutInProgressStatus;
    public static final ApiStatus signInRequiredStatus;

    static {
        signOutInProgressStatus = new ApiStatus(4, "Sign-out occurred while this API call was in progress.");
        signInRequiredStatus = new ApiStatus(4, "The user must be signed in to make this API call.");
    }

    /**
     * Stays null until getOrCreateSettingsStore first runs.
     */
    @Nullable
    public SettingsStore settingsStore;

    /**
     * Batch being built by message 18, or null when no batch is open; flushPendingBatch resets it
     * to null whether or not it was saved.
     */
    @Nullable
    public ParcelableList pendingBatch;

    /**
     * Delay before each message 12 timeout check. It is 10000 ms by default, and 300000 ms when
     * message 1 carries false or message 6 finds the app not in the foreground.
     */
    public long reconnectDelayMillis = 10000L;
    /**
     * While true, isServicesAvailable returns false; message 19 sets it back to false.
     */
    public boolean servicesDisabled = false;

    public final Context context;
    public final Handler handler;

    public final GoogleApiAvailabilityImpl availability;
    public final ServiceCache clientSettings;

    /**
     * Ids start at 1; getAndIncrement keeps them distinct even when several threads allocate at
     * once.
     */
    public final AtomicInteger nextRequestId = new AtomicInteger(1);
    /**
     * Copied into every ApiCallEnvelope, so each call carries the session value it was enqueued
     * under.
     */
    public final AtomicInteger sessionToken = new AtomicInteger(0);

    /**
     * Concurrent map because callers such as getApiInstance can read it from other threads while
     * handleMessage adds and removes entries.
     */
    public final Map apiInstances = new ConcurrentHashMap(5, 0.75f, 1);

    @Nullable
    public ConnectionOwner currentConnectionOwner = null;

    /**
     * Scopes of the current connection owner; reads and writes in the owner methods happen under
     * lock.
     */
    public final Set scopes = new ArraySet<>();
    /**
     * Keys that getOrCreateApiInstance found already ready; message 10 removes and disconnects
     * them, then empties the set.
     */
    public final Set pendingRemovals = new ArraySet<>();

    /**
     * Volatile so that isSendingEnabled, called from any thread, sees the value the constructor
     * set.
     */
    public volatile boolean sendingEnabled = true;

    public ApiManager(Context context, Looper looper, GoogleApiAvailabilityImpl availabilityImpl) {
        this.context = context;

        // Routes every message on this looper back into handleMessage.
        this.handler = new CallbackHandler(looper, this);

        this.availability = availabilityImpl;
        this.clientSettings = new ServiceCache(availabilityImpl);

        // Instant apps never send, so sendingEnabled stays false for their whole lifetime.
        if (InstantAppDetector.isInstantApp(context)) {
            this.sendingEnabled = false;
        }

        // Queues message 6 so that the app-state tracker is installed on the looper thread rather
        // than on the caller's thread.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * Example: a key whose getApiName returns "X" gives "API: X is not available on this device.
     * Connection failed with: " followed by the result's string form.
     */
    public static ApiStatus createApiErrorStatus(ApiKey key, ConnectionResult connectionResult) {
        String apiName = key.getApiName();
        String connectionResultStr = String.valueOf(connectionResult);

        return new ApiStatus(
                connectionResult,
                "API: " + apiName + " is not available on this device. Connection failed with: " + connectionResultStr
        );
    }

    /**
     * Static accessors expose instance fields to code that holds a manager reference.
     */
    public static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    public static Set getScopes(ApiManager manager) {
        return manager.scopes;
    }

    public static ServiceCache getClientSettings(ApiManager manager) {
        return manager.clientSettings;
    }

    public static ApiStatus buildErrorStatus(ApiKey key, ConnectionResult connectionResult) {
        return createApiErrorStatus(key, connectionResult);
    }

    public static Context getContext(ApiManager manager) {
        return manager.context;
    }

    public static GoogleApiAvailabilityImpl getAvailability(ApiManager manager) {
        return manager.availability;
    }

    public static Map getApiInstances(ApiManager manager) {
        return manager.apiInstances;
    }

    public static ApiStatus getSignInRequiredStatus() {
        return signInRequiredStatus;
    }

    public static void setServicesDisabled(ApiManager manager, boolean servicesDisabled) {
        manager.servicesDisabled = servicesDisabled;
    }

    public static boolean isSendingEnabled(ApiManager manager) {
        return manager.sendingEnabled;
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public static ApiManager getInstance(@NonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                Looper looper = BackgroundThreadHolder.getThread().getLooper();

                instance = new ApiManager(context.getApplicationContext(), looper, GoogleApiAvailabilityImpl.getImplInstance());
            }

            return instance;
        }
    }

    public static long getReconnectDelayMillis(ApiManager apiManager) {
        return apiManager.reconnectDelayMillis;
    }

    public static ConnectionOwner getCurrentConnectionOwner(ApiManager apiManager) {
        return apiManager.currentConnectionOwner;
    }

    public static Object getLock() {
        return lock;
    }

    // Replace the current connection owner if it changed and add its scopes
    public final void updateConnectionOwner(@NonNull ConnectionOwner owner) {
        // A new owner replaces the previous owner's scopes. Calling again with the same owner only
        // adds its current scopes to the set, so scopes from earlier calls accumulate.
        synchronized (ApiManager.lock) {
            if (this.currentConnectionOwner != owner) {
                this.currentConnectionOwner = owner;

                scopes.clear();
            }

            this.scopes.addAll(owner.getScopes());
        }
    }

    // Lazy-init the ServiceProvider (settings store)
    @WorkerThread
    public final SettingsStore getOrCreateSettingsStore() {
        // Has no lock, so it relies on being called from the handler thread, as it is from message
        // 18 and flushPendingBatch.
        if (this.settingsStore == null) {
            this.settingsStore = ServiceProvider.getInstance(this.context);
        }

        return this.settingsStore;
    }

    public final void queueRegistration(@NonNull ApiFeature feature) {
        // Message 7 creates the manager for this feature and starts connecting it, on the looper
        // thread.
        Message msg = this.handler.obtainMessage(7, feature);
        this.handler.sendMessage(msg);
    }

    public final void enqueueApiCall(@NonNull ApiFeature apiFeature, int flags, @NonNull ApiCall apiCall,
                              @NonNull TaskCompletionSourceHolder completionSourceHolder, @NonNull ConnectionErrorMapper errorStatusFactory) {
        // The call's request type acts as the availability code here; a zero code attaches
        // nothing.
        this.postErrorNotification(completionSourceHolder, apiCall.getRequestType(), apiFeature);

        ApiCallEnvelope envelope = new ApiCallEnvelope(
                new FeatureApiCall(flags, apiCall, completionSourceHolder, errorStatusFactory),
                this.sessionToken.get(),
                apiFeature
        );

        Message msg = this.handler.obtainMessage(4, envelope);
        this.handler.sendMessage(msg);
    }

    @Nullable
    public final ConnectionManager getApiInstance(ApiKey key) {
        return (ConnectionManager) this.apiInstances.get(key);
    }

    public final int allocateRequestId() {
        return this.nextRequestId.getAndIncrement();
    }

    // Main handler callback (message dispatch)
    @WorkerThread
    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        // Every handled code returns true; unknown codes are logged and return false.
        switch (msg.what) {
            case 1:
                // A true payload sets the check interval to 10000 ms and false sets it to 300000
                // ms. All queued message 12 checks are dropped and one new check is queued per key
                // at the new interval, so each key is left with a single pending check.
                this.reconnectDelayMillis = (Boolean) msg.obj ? 10000L : 300000L;

                this.handler.removeMessages(12);

                for (ApiKey apiKey : (Set<ApiKey>) this.apiInstances.keySet()) {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(12, apiKey), this.reconnectDelayMillis);
                }
                break;

            case 2:
                ResultAggregator aggregator = (ResultAggregator) msg.obj;

                // Each key is answered at once from the manager's state where possible. Only keys
                // with no connection and no last result wait for a callback.
                for (ApiKey apiKey : (Set<ApiKey>) aggregator.getKeys()) {
                    // Get the connection manager for this key
                    ConnectionManager connectionManager = (ConnectionManager) apiInstances.get(apiKey);
                    if (connectionManager == null) {

                        // A key with no manager is reported with a ConnectionResult of code 13 and
                        // no package.
                        aggregator.onKeyResult(apiKey, new ConnectionResult(13), null);
                        continue;
                    }

                    if (connectionManager.isClientConnected()) {

                        aggregator.onKeyResult(apiKey, ConnectionResult.SUCCESS, connectionManager.getApiClient().getConnectedPackage());
                    } else {

                        ConnectionResult connectionResult = connectionManager.getLastResult();
                        if (connectionResult != null) {

                            aggregator.onKeyResult(apiKey, connectionResult, null);
                        } else {
                            // The aggregator is registered before connectClient, so it is already
                            // in place when that connection attempt reports.
                            connectionManager.addCallback(aggregator);
                            connectionManager.connectClient();
                        }
                    }
                }
                break;

            case 3:
                // Clear the last result of every instance and reconnect it
                for (ConnectionManager cm : (Collection<ConnectionManager>) this.apiInstances.values()) {

                    // Clearing the last result first makes a later message 2 wait for this new
                    // attempt instead of reporting the old result.
                    cm.clearLastResult();
                    cm.connectClient();
                }
                break;

            case 4:
            case 8:
            case 13:
                // Codes 4, 8 and 13 all carry an ApiCallEnvelope and are handled the same way.
                ApiCallEnvelope envelope = (ApiCallEnvelope) msg.obj;
                ConnectionManager connectionManager = (ConnectionManager) this.apiInstances.get(envelope.feature.getApiKey());

                if (connectionManager == null) {
                    connectionManager = getOrCreateApiInstance(envelope.feature);
                }

                // Example: a call stamped 0 that reaches a ready client after sessionToken became
                // 1 is failed with signOutInProgressStatus and the manager disconnects. When the
                // client is not ready, the call is queued whatever its stamp.
                if (connectionManager.isClientReady() && this.sessionToken.get() != envelope.sessionId) {

                    envelope.apiCall.deliverResult(signOutInProgressStatus);
                    connectionManager.onDisconnecting();
                } else {

                    connectionManager.enqueueCall(envelope.apiCall);
                }
                break;

            case 5:
                // arg1 holds the client level posted by reportResolutionFailure; the first manager
                // whose level matches is chosen.
                int apiClientLevel = msg.arg1;

                ConnectionResult connectionResult = (ConnectionResult) msg.obj;

                ConnectionManager matched = null;
                for (ConnectionManager cm : (Collection<ConnectionManager>) this.apiInstances.values()) {
                    if (cm.getClientLevel() == apiClientLevel) {
                        matched = cm;
                        break;
                    }
                }

                if (matched != null) {
                    ApiStatus status;

                    // For error code 13 the status is built with code 17 and a message saying
                    // resolution was canceled. Any other code gets the generic per-API status.
                    if (connectionResult.getErrorCode() == 13) {
                        String error = this.availability.getErrorString(connectionResult.getErrorCode());
                        String errMessage = connectionResult.getErrorMessage();

                        String body = "Error resolution was canceled by the user, original error message: " + error + ": " + errMessage;
                        status = new ApiStatus(17, body);
                    } else {

                        status = createApiErrorStatus(ConnectionManager.getKey(matched), connectionResult);
                    }

                    ConnectionManager.failPending(matched, status);
                } else {
                    Log.wtf("GoogleApiManager", "Could not find API instance " + apiClientLevel + " while trying to fail enqueued calls.", new Exception());
                }
                break;

            case 6:

                // The tracker can only be installed on an Application. If the app is not in the
                // foreground at this point, timeout checks start at the longer 300000 ms interval.
                if (this.context.getApplicationContext() instanceof Application) {
                    AppStateTracker.install((Application) this.context.getApplicationContext());

                    AppStateTracker.getInstance().addListener(new Logger(this));

                    if (!AppStateTracker.getInstance().isForeground(true)) {
                        this.reconnectDelayMillis = 300000L;
                    }
                }

                break;

            case 7:
                ApiFeature apiFeature = (ApiFeature) msg.obj;

                getOrCreateApiInstance(apiFeature);
                break;

            case 9:
                // Codes 9, 11 and 12 carry an ApiKey and are ignored when that key has no manager,
                // for example after message 10 removed it.
                if (this.apiInstances.containsKey(msg.obj)) {

                    ((ConnectionManager) this.apiInstances.get(msg.obj)).resumeIfSuspended();
                }
                break;

            case 10:
                // Process queued pending removals
                for (ApiKey key : (Set<ApiKey>) this.pendingRemovals) {

                    ConnectionManager cm = (ConnectionManager) this.apiInstances.remove(key);
                    if (cm != null) {
                        cm.onDisconnecting();
                    }
                }

                // The set is cleared only after the loop, so it is not changed while it is being
                // iterated.
                this.pendingRemovals.clear();
                break;

            case 11:
                if (this.apiInstances.containsKey(msg.obj)) {

                    ((ConnectionManager) this.apiInstances.get(msg.obj)).onResumeTimeout();
                }
                break;

            case 12:
                if (this.apiInstances.containsKey(msg.obj)) {

                    ((ConnectionManager) this.apiInstances.get(msg.obj)).checkTimeout();
                }
                break;

            case 14:
                ApiCheckEnvelope envelopeCheck = (ApiCheckEnvelope) msg.obj;
                ApiKey apiKey = envelopeCheck.getKey();

                // The holder gets false for an unknown key; otherwise it gets the manager's
                // idle-timeout check, run with false.
                if (!this.apiInstances.containsKey(apiKey)) {
                    envelopeCheck.getHolder().setResult(Boolean.FALSE);
                } else {

                    ConnectionManager cm = (ConnectionManager) this.apiInstances.get(apiKey);
                    boolean result = ConnectionManager.checkIdleTimeout(cm, false);

                    envelopeCheck.getHolder().setResult(result);
                }
                break;

            case 15:
                ListenerEnvelope retryEnvelope = (ListenerEnvelope) msg.obj;

                // Codes 15 and 16 act only if the envelope's key still has a manager.
                if (this.apiInstances.containsKey(ListenerEnvelope.getKey(retryEnvelope))) {

                    ConnectionManager.retryPendingRequest((ConnectionManager) this.apiInstances.get(ListenerEnvelope.getKey(retryEnvelope)), retryEnvelope);
                }
                break;

            case 16:
                ListenerEnvelope expiredEnvelope = (ListenerEnvelope) msg.obj;

                if (this.apiInstances.containsKey(ListenerEnvelope.getKey(expiredEnvelope))) {

                    ConnectionManager.removePendingRequest((ConnectionManager) this.apiInstances.get(ListenerEnvelope.getKey(expiredEnvelope)), expiredEnvelope);
                }
                break;

            case 17:
                flushPendingBatch();
                break;

            case 18:
                // Update pending telemetry batch (aggregate or flush)

                ConnectionParams params = (ConnectionParams) msg.obj;
                // A zero delay saves a one-item batch at once. This skips pendingBatch and the
                // isServicesAvailable check in flushPendingBatch.
                if (params.delayMillis == 0) {

                    // Save settings to provider (saving a batch)
                    getOrCreateSettingsStore().save(new ParcelableList(params.attempt, Arrays.asList(params.client)));
                    break;
                }

                if (this.pendingBatch != null) {

                    List existingBatch = this.pendingBatch.getItems();
                    // An item merges when its attempt equals the batch code and the batch holds
                    // fewer than flags items, and a null item list counts as having room. Example:
                    // with code 5 and flags 3, a batch of 2 items takes a third. The next item
                    // with attempt 5 then forces a flush and starts a new batch.
                    boolean canMerge = this.pendingBatch.getCode() == params.attempt && (existingBatch == null || existingBatch.size() < params.flags);

                    if (canMerge) {

                        this.pendingBatch.addItem(params.client);
                    } else {

                        // The scheduled flush is removed because this batch is written now; the
                        // new batch queues its own timer below.
                        this.handler.removeMessages(17);
                        flushPendingBatch();
                    }
                }

                // Reached with a null batch either when none was open or after the flush above,
                // but not after a merge.
                if (this.pendingBatch == null) {

                    ArrayList items = new ArrayList();
                    items.add(params.client);

                    this.pendingBatch = new ParcelableList(params.attempt, items);

                    // Schedule a flush after the delay
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(17), params.delayMillis);
                }

                break;

            case 19:

                servicesDisabled = false;
                break;

            default:

                // Returning false tells the Handler that this message was not handled.
                Log.w("GoogleApiManager", "Unknown message id: " + msg.what);
                return false;
        }

        return true;
    }

    // Lazy-create a ConnectionManager instance keyed by ApiFeature (creates and connects)
    @ResultIgnorabilityUnspecified
    @WorkerThread
    public final ConnectionManager getOrCreateApiInstance(ApiFeature apiFeature) {
        ApiKey key = apiFeature.getApiKey();

        // Called on the looper thread from messages 4 and 7, so a key gets at most one manager.
        ConnectionManager instance = (ConnectionManager) apiInstances.get(key);
        if (instance == null) {

            instance = new ConnectionManager(this, apiFeature);
            this.apiInstances.put(key, instance);
        }

        // A manager that is already ready is queued for removal by message 10. This method does
        // not post that message.
        if (instance.isClientReady()) {
            this.pendingRemovals.add(key);
        }

        // Runs for existing managers too, so every registration or call asks the manager to
        // connect.
        instance.connectClient();
        return instance;
    }

    public final void reportResolutionFailure(@NonNull ConnectionResult result, int apiClientLevel) {
        // Queued calls are failed through message 5 only when availability did not take up
        // resolution of the error.
        if (!tryResolveError(result, apiClientLevel)) {

            this.handler.sendMessage(this.handler.obtainMessage(5, apiClientLevel, 0, result));
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean tryResolveError(ConnectionResult result, int apiClientLevel) {
        // The result reports whether availability handled the error for this client level.
        return this.availability.tryResolveError(this.context, result, apiClientLevel);
    }

    public final void refreshAllInstances() {
        // Message 3 makes every manager drop its last result and reconnect.
        this.handler.sendMessage(this.handler.obtainMessage(3));
    }

    @WorkerThread
    public final boolean isServicesAvailable() {
        // Checks run in this order: the disabled flag, then the config snapshot, then the cached
        // availability value. A null snapshot does not block the call.
        if (this.servicesDisabled) {
            return false;
        }

        SettingsSnapshot settingsSnapshot = ConfigProvider.getInstance().getSnapshot();
        if (settingsSnapshot != null && !settingsSnapshot.isEnabled()) {

            return false;
        }
        int availability = this.clientSettings.getCachedValue(this.context, 203400000);
        // Only cached values of -1 and 0 count as available.
        return availability == -1 || availability == 0;
    }

    public final void clearConnectionOwner(@NonNull ConnectionOwner owner) {
        synchronized (ApiManager.lock) {
            // Only the matching owner can clear, so an owner that was already replaced cannot wipe
            // the newer owner's scopes.
            if (this.currentConnectionOwner == owner) {
                this.currentConnectionOwner = null;

                this.scopes.clear();
            }
        }
    }

    public final void postErrorNotification(TaskCompletionSourceHolder holder, int availabilityCode, ApiFeature feature) {
        // Nothing to attach for a zero code
        if (availabilityCode == 0) {
            return;
        }

        ErrorResolutionTask task = ErrorResolutionTask.create(this, availabilityCode, feature.getApiKey());

        // No task is attached when create returns null. The listener is posted to the handler, so
        // it runs on the looper thread.
        if (task != null) {
            holder.getTask().addOnCompleteListener(this.handler::post, task);
        }
    }

    @WorkerThread
    public final void flushPendingBatch() {
        if (this.pendingBatch != null) {

            // A batch with a positive code is always saved. Any other batch is saved only if
            // services are available, and is otherwise dropped.
            if (this.pendingBatch.getCode() > 0 || isServicesAvailable()) {

                // Save settings to provider (flush pending batch)
                getOrCreateSettingsStore().save(this.pendingBatch);
            }

            this.pendingBatch = null;
        }
    }

    public final void enqueueTelemetryBatch(ConnectionInfo client, int attempt, long delayMillis, int flags) {
        ConnectionParams params = new ConnectionParams(client, attempt, delayMillis, flags);

        // Batching runs in message 18 on the looper thread, so pendingBatch is only touched there.
        Message message = this.handler.obtainMessage(18, params);
        this.handler.sendMessage(message);
    }

}
