/*
 * Manages a binder connection to a remote service for a client whose service interface type is T.
 * Connecting moves an integer state through the connecting states, and setState binds through the
 * BackgroundThreadHolder; once a service object arrives, state 4 holds it for getConnectedService.
 * Results, failures and timeouts are posted as Messages to a handler on the callback looper,
 * mostly tagged with the connectionCounter value at posting time, and disconnect and reconnect
 * both increment that counter. stateLock guards the connection state and binding fields,
 * callbackLock guards serviceBroker, and pendingCallbacks is guarded by its own monitor.
 * Subclasses supply the descriptor, the action and the factory for the service interface, and may
 * override hooks that shape the service request.
 */
package app.auth;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiClientHolder;
import app.api.Scope;
import app.common.ApiAvailability;
import app.common.ConnectionResult;
import app.common.Feature;

/**
 * T is the interface type that createServiceInterface builds from a bound IBinder and that
 * onServiceConnected receives when the state reaches 4.
 */
public abstract class BaseServiceClient<T extends IInterface> implements ApiClientHolder.ApiClient {
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    @NonNull
    public static final String[] SERVICE_ACTIONS = {"service_esmobile", "service_googleme"};
    public final Looper callbackLooper;
    /**
     * Performs the bindService and unbindService calls made from setState.
     */
    public final BackgroundThreadHolder connectionManager;
    public final Handler handler;
    public final ApiAvailability apiAvailability;
    public long lastConnectedTime;
    @NonNull
    @VisibleForTesting
    public AtomicInteger connectionCounter = new AtomicInteger(0);
    public final Context appContext;
    @Nullable
    public volatile String lastServiceAction;
    @Nullable
    public volatile String lastDisconnectMessage;
    @Nullable
    public IInterface serviceInterface;
    public int suspendReason;
    @Nullable
    public KeyRequest serviceConnection;
    public int lastErrorCode;
    @Nullable
    public final String serviceClassName;
    public final int clientVersion;
    @Nullable
    public final ConnectionCallbacks connectionCallbacks;
    @Nullable
    public ConnectionResult connectionResult = null;
    public long lastSuspendedTime;
    public long lastFailedConnectionTime;
    @VisibleForTesting
    public KeyValueFlag serviceLookupInfo;
    @NonNull
    @VisibleForTesting
    public ConnectionProgressCallback connectionProgressCallback;
    @Nullable
    public final OnConnectionFailedListener connectionFailedListener;
    public final Object callbackLock = new Object();
    @Nullable
    public volatile String remotePackageName = null;
    /**
     * Set by sendConnectTimeout when a timeout arrives in state 3; once set, canLoadServiceClass
     * returns false.
     */
    public boolean retryAborted = false;
    /**
     * Guarded by synchronizing on the list itself; disconnect detaches the listener of each entry
     * and then empties the list.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Starts disconnected. Every read and write in this class happens under stateLock.
     */
    public int connectionState = 1;
    @Nullable
    public ResultCallbacks serviceBroker;
    /**
     * Guards connectionState, serviceInterface and the binding fields that setState updates.
     */
    public final Object stateLock = new Object();
    @Nullable
    public volatile ResolutionHolder connectionInfo = null;

    public BaseServiceClient(@NonNull final Context context, @NonNull final Looper looper, final int clientVersion, @Nullable final ConnectionCallbacks connectionCallbacks, @Nullable final OnConnectionFailedListener connectionFailedListener, @Nullable final String serviceClassName) {
        // Uses the shared BackgroundThreadHolder and ApiAvailability instances. Unlike the testing
        // constructor, it rejects null callbacks and a null listener through checkNotNull.
        this(context, looper, BackgroundThreadHolder.getInstance(context), ApiAvailability.getInstance(), clientVersion, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailedListener), serviceClassName);
    }

    @VisibleForTesting
    public BaseServiceClient(@NonNull final Context appContext, @NonNull final Looper callbackLooper, @NonNull final BackgroundThreadHolder connectionManager, @NonNull final ApiAvailability apiAvailability, final int clientVersion, @Nullable final ConnectionCallbacks connectionCallbacks, @Nullable final OnConnectionFailedListener connectionFailedListener, @Nullable final String serviceClassName) {
        Preconditions.requireNonNull(appContext, "Context must not be null");
        this.appContext = appContext;
        Preconditions.requireNonNull(callbackLooper, "Looper must not be null");
        this.callbackLooper = callbackLooper;
        Preconditions.requireNonNull(connectionManager, "Supervisor must not be null");
        this.connectionManager = connectionManager;
        Preconditions.requireNonNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        // The handler runs on the supplied looper, so every message posted by this class is
        // handled on that looper's thread.
        this.handler = new ResultHandlerHelper(this, callbackLooper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.serviceClassName = serviceClassName;
    }

    public static void setConnectionResult(final BaseServiceClient baseServiceClient, final ConnectionResult connectionResult) {
        baseServiceClient.connectionResult = connectionResult;
    }

    /**
     * Returns true only when retry was not aborted, the descriptor and the intent action are both
     * non-empty, and the descriptor names a class this process can load. With the default
     * getServiceIntentAction, which returns null, the result is always false.
     */
    public static boolean canLoadServiceClass(final BaseServiceClient baseServiceClient) {
        if (!baseServiceClient.retryAborted && !TextUtils.isEmpty(baseServiceClient.getServiceDescriptor()) && !TextUtils.isEmpty(baseServiceClient.getServiceIntentAction())) {
            try {
                Class.forName(baseServiceClient.getServiceDescriptor());
                return true;
            } catch (ClassNotFoundException e) {
                // The descriptor class is not available; fall through.
            }
        }
        return false;
    }

    public static void setConnectionInfo(final BaseServiceClient baseServiceClient, final ResolutionHolder connectionInfo) {
        baseServiceClient.connectionInfo = connectionInfo;
        // Only clients that opt in through usesExtraFlag push the resolved account response's
        // configuration into the ConfigProvider singleton, or null when there is no response.
        if (baseServiceClient.usesExtraFlag()) {
            final ResolveAccountResponse accountResponse = connectionInfo.accountResponse;
            ConfigProvider.getInstance().setConfiguration((accountResponse == null) ? null : accountResponse.getConfiguration());
        }
    }

    public static void sendConnectTimeout(final BaseServiceClient baseServiceClient, final int statusCode) {
        int state;
        synchronized (baseServiceClient.stateLock) {
            state = baseServiceClient.connectionState;
        }
        // A timeout normally posts message 4. If the client is in state 3, it sets retryAborted
        // and posts message 5 instead; both carry the current counter and 16 as arguments.
        int what = 4;
        if (state == 3) {
            baseServiceClient.retryAborted = true;
            what = 5;
        }
        baseServiceClient.handler.sendMessage(baseServiceClient.handler.obtainMessage(what, baseServiceClient.connectionCounter.get(), 16));
    }

    /**
     * Moves to the given state with no service attached, so setState's check rejects state 4 here.
     */
    public static void resetState(final BaseServiceClient baseServiceClient, final int state, final IInterface service) {
        baseServiceClient.setState(state, null);
    }

    /**
     * The package is recorded before disconnecting, so getRemotePackageName still reports it
     * afterwards.
     */
    public void setPackageAndDisconnect(@NonNull final String remotePackageName) {
        this.remotePackageName = remotePackageName;
        this.disconnect();
    }

    public static boolean isRetryAborted(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.retryAborted;
    }

    public static boolean tryUpdateState(final BaseServiceClient baseServiceClient, final int expectedState, final int newState, final IInterface service) {
        // Compare-and-set: the state moves to newState only if it is still expectedState, so a late callback cannot
        // overwrite a state reached since.
        synchronized (baseServiceClient.stateLock) {
            boolean updated;
            if (baseServiceClient.connectionState != expectedState) {
                updated = false;
            } else {
                // setState takes stateLock again inside this block; Java monitors are reentrant,
                // so the thread does not block on itself.
                baseServiceClient.setState(newState, service);
                updated = true;
            }
            return updated;
        }
    }

    public static OnConnectionFailedListener getConnectionFailedListener(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.connectionFailedListener;
    }

    public static ConnectionResult getConnectionResult(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.connectionResult;
    }

    public static Object getCallbackLock(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.callbackLock;
    }

    public static ArrayList getPendingCallbacks(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.pendingCallbacks;
    }

    public static ConnectionCallbacks getConnectionCallbacks(final BaseServiceClient baseServiceClient) {
        return baseServiceClient.connectionCallbacks;
    }

    public static void setServiceBroker(final BaseServiceClient baseServiceClient, final ResultCallbacks serviceBroker) {
        baseServiceClient.serviceBroker = serviceBroker;
    }

    @CallSuper
    public void onServiceConnected(@NonNull final T service) {
        // Overrides must call super so that lastConnectedTime is still recorded.
        this.lastConnectedTime = System.currentTimeMillis();
    }

    public boolean usesClientAccount() {
        return false;
    }

    public void setServiceAction(@NonNull final String lastServiceAction) {
        this.lastServiceAction = lastServiceAction;
    }

    public final void postConnectFailure(final int statusCode, @Nullable final Bundle resolution, final int connectionId) {
        // Posts message 7 tagged with the given connection id and carrying a SignInCallback that
        // holds the status code.
        final Message obtainMessage = this.handler.obtainMessage(7, connectionId, -1,
                new SignInCallback(this, statusCode, null));
        this.handler.sendMessage(obtainMessage);
    }

    public boolean requiresDefaultAccount() {
        return false;
    }

    @Nullable
    public String getRemotePackageName() {
        return this.remotePackageName;
    }

    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    @CallSuper
    public void onConnectionSuspended(final int suspendReason) {
        // Overrides must call super to keep suspendReason and lastSuspendedTime current.
        this.suspendReason = suspendReason;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    @Nullable
    public String getServiceIntentAction() {
        return null;
    }

    @Nullable
    public Account getAccount() {
        return null;
    }

    public int getClientVersion() {
        return this.clientVersion;
    }

    @CallSuper
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        // Overrides must call super so that lastErrorCode and lastFailedConnectionTime reflect the
        // latest failure.
        this.lastErrorCode = connectionResult.getErrorCode();
        this.lastFailedConnectionTime = System.currentTimeMillis();
    }

    @Nullable
    public Executor getExecutor() {
        return null;
    }

    public int getMinApkVersion() {
        // The default minimum is the library's own version code. checkAvailabilityAndConnect uses
        // it, and so do both dynamic-lookup version checks.
        return ApiAvailability.PLAY_SERVICES_VERSION_CODE;
    }

    @Nullable
    public abstract T createServiceInterface(@NonNull final IBinder binder);

    /** Disconnects, keeping the reason as the last disconnect message. */
    public void disconnect(@NonNull final String reason) {
        this.lastDisconnectMessage = reason;
        this.disconnect();
    }

    @Nullable
    public String getLastDisconnectMessage() {
        return this.lastDisconnectMessage;
    }

    /**
     * Increments the counter first so that work tagged with the old generation is out of date. It
     * then detaches and drops every pending callback and clears the broker under callbackLock, so
     * getRemoteService can no longer send a request. Last, it unbinds by moving to state 1.
     */
    public void disconnect() {
        this.connectionCounter.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            final int size = this.pendingCallbacks.size();
            for (int i = 0; i < size; ++i) {
                ((PendingCallback) this.pendingCallbacks.get(i)).clearListener();
            }
            this.pendingCallbacks.clear();
        }
        synchronized (this.callbackLock) {
            this.serviceBroker = null;
        }
        this.setState(1, null);
    }

    /** Whether a failed bind may retry through the app's own service action; off unless a client turns it on. */
    public boolean isFallbackEnabled() {
        return false;
    }

    public boolean usesExtraFlag() {
        return false;
    }

    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectionState == 4;
        }
    }

    public void runCallback(@NonNull final ConnectionCallbackRunner connectionCallbackRunner) {
        // Runs the runner synchronously on the calling thread.
        connectionCallbackRunner.execute();
    }

    public void checkAvailabilityAndConnect() {
        // A nonzero code resets the client to state 1 and reports the code through message 3 with
        // a new ResultForwarder; a zero code starts connecting at state 2.
        final int resolveErrorCode = this.apiAvailability.resolveErrorCode(this.appContext, this.getMinApkVersion());
        if (resolveErrorCode != 0) {
            this.setState(1, null);
            this.resolveConnectionError(new ResultForwarder(), resolveErrorCode, null);
            return;
        }
        this.startConnect(new ResultForwarder());
    }

    @NonNull
    public final T getConnectedService() throws DeadObjectException {
        synchronized (this.stateLock) {
            if (this.connectionState == 5) {
                throw new DeadObjectException();
            }
            this.checkConnected();
            final IInterface serviceInterface = this.serviceInterface;
            Preconditions.requireNonNull(serviceInterface,
                    "Client is connected but service is null");
            return (T) serviceInterface;
        }
    }

    @WorkerThread
    public void getRemoteService(@Nullable final IAccountAccessor accountAccessor, @NonNull final Set<Scope> scopes) {
        final Bundle extraBundle = this.getExtraBundle();
        final String serviceAction = this.lastServiceAction;
        final GetServiceRequest request = new GetServiceRequest(6, this.clientVersion, ApiAvailability.PLAY_SERVICES_VERSION_CODE, null, null, GetServiceRequest.EMPTY_SCOPES, new Bundle(), null, GetServiceRequest.EMPTY_FEATURES, GetServiceRequest.EMPTY_FEATURES, true, 0, false, serviceAction);
        request.callingPackage = this.appContext.getPackageName();
        request.extras = extraBundle;
        // A null scope set leaves the request's empty default scopes in place.
        if (scopes != null) {
            request.scopes = scopes.toArray(new Scope[0]);
        }
        // When a default account is required and getAccount returns null, a placeholder account is
        // used, and only this branch attaches the accessor binder. usesClientAccount is consulted
        // only when requiresDefaultAccount is false, and that path may set a null account.
        if (this.requiresDefaultAccount()) {
            Account account;
            if ((account = this.getAccount()) == null) {
                account = new Account("<<default account>>", "com.google");
            }
            request.account = account;
            if (accountAccessor != null) {
                request.accountAccessorBinder = accountAccessor.asBinder();
            }
        } else if (this.usesClientAccount()) {
            request.account = this.getAccount();
        }
        request.defaultFeatures = BaseServiceClient.EMPTY_FEATURES;
        request.apiFeatures = this.getRequiredFeatures();
        if (this.usesExtraFlag()) {
            request.extraFlag = true;
        }
        try {
            // The broker is read and called under callbackLock, so disconnect, which clears it
            // under the same lock, cannot clear it in the middle of the call. A null broker means
            // the client was disconnected, and the request is dropped with a warning.
            synchronized (this.callbackLock) {
                final ResultCallbacks serviceBroker = this.serviceBroker;
                if (serviceBroker != null) {
                    serviceBroker.onResult(new ServiceCallback(this, this.connectionCounter.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException ex) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", ex);
            postFailure(3);
        } catch (SecurityException ex) {
            throw ex;
        } catch (RemoteException ex) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", ex);
            postServiceConnected(8, null, null, this.connectionCounter.get());
        } catch (RuntimeException ex) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", ex);
            postServiceConnected(8, null, null, this.connectionCounter.get());
        }
    }

    @NonNull
    public abstract String getServiceDescriptor();

    @NonNull
    public final Context getContext() {
        return this.appContext;
    }

    @NonNull
    public String getBasePackageName() {
        return "com.google.android.gms";
    }

    public boolean isRemoteServiceEnabled() {
        return true;
    }

    public boolean isConnecting() {
        synchronized (this.stateLock) {
            // Both connecting states count, so a client in state 3 still reports connecting.
            return this.connectionState == 2 || this.connectionState == 3;
        }
    }

    public final void checkConnected() {
        if (!this.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    @NonNull
    public Bundle getExtraBundle() {
        return new Bundle();
    }

    @NonNull
    public final String getLogTag() {
        final String serviceClassName = this.serviceClassName;
        // Falls back to the context's class name when no serviceClassName was given.
        return (serviceClassName == null) ? this.appContext.getClass().getName() : serviceClassName;
    }

    @Nullable
    public ResolveAccountResponse getConnectionResultValue() {
        final ResolutionHolder connectionInfo = this.connectionInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.accountResponse;
    }

    // States: 1 = disconnected, 2 and 3 = connecting, 4 = connected, 5 = service died.
    public final void setState(final int state, @Nullable final IInterface service) {
        // Ties a non-null service to state 4 only: setState(4, null) or setState(2, service) fails
        // the argument check before the lock is taken.
        final boolean connected = state == 4;
        final boolean hasService = service != null;
        Preconditions.checkArgument(connected == hasService);
        synchronized (this.stateLock) {
            this.connectionState = state;
            this.serviceInterface = service;
            // State 5 matches none of the branches below. It only stores the state and the null
            // service, and any binding stays in place.
            if (state != 1) {
                if (state == 2 || state == 3) {
                    // Connecting while a binding is still recorded first unbinds the old one and
                    // bumps the counter, so the new KeyRequest carries a fresh generation; for
                    // example, a counter of 3 becomes 4 before the new binding is created.
                    if (this.serviceConnection != null && this.serviceLookupInfo != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + this.serviceLookupInfo.getAction() + " on " + this.serviceLookupInfo.getPackageName());
                        this.connectionManager.unbindService(Preconditions.checkNotNull(this.serviceLookupInfo.getAction()), this.serviceLookupInfo.getPackageName(), 4225, this.serviceConnection, this.getLogTag(), this.serviceLookupInfo.isDynamic());
                        this.connectionCounter.incrementAndGet();
                    }
                    this.serviceConnection = new KeyRequest(this, this.connectionCounter.get());
                    KeyValueFlag serviceLookupInfo;
                    // connectionState already equals state here. State 3 with an intent action looks
                    // up this app's own package with getServiceIntentAction; otherwise the lookup
                    // uses the base package and getServiceAction.
                    if (this.connectionState == 3 && this.getServiceIntentAction() != null) {
                        serviceLookupInfo = new KeyValueFlag(this.getContext().getPackageName(), this.getServiceIntentAction(), true, 4225, false);
                    } else {
                        serviceLookupInfo = new KeyValueFlag(this.getBasePackageName(), this.getServiceAction(), false, 4225, this.supportsDynamicLookup());
                    }
                    this.serviceLookupInfo = serviceLookupInfo;
                    // supportsDynamicLookup already requires a higher version than this check, and
                    // the state-3 lookup is never dynamic. Only a subclass that overrides
                    // supportsDynamicLookup can reach this exception.
                    if (serviceLookupInfo.isDynamic() && this.getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.serviceLookupInfo.getAction());
                    }
                    final String action = Preconditions.checkNotNull(this.serviceLookupInfo.getAction());
                    final String packageName = this.serviceLookupInfo.getPackageName();
                    final String logTag = this.getLogTag();
                    final boolean dynamic = this.serviceLookupInfo.isDynamic();
                    final Executor executor = this.getExecutor();
                    // A false result from bindService is reported through postConnectFailure with
                    // code 16 and the current counter, and the state stays unchanged.
                    if (!this.connectionManager.bindService(new ServiceRequest(action, packageName, 4225, dynamic), this.serviceConnection, logTag, executor)) {
                        Log.w("GmsClient", "unable to connect to service: " + this.serviceLookupInfo.getAction() + " on " + this.serviceLookupInfo.getPackageName());
                        this.postConnectFailure(16, null, this.connectionCounter.get());
                    }
                } else if (state == 4) {
                    // Entering state 4 hands the service to onServiceConnected while stateLock is
                    // still held.
                    Preconditions.checkNotNull(service);
                    this.onServiceConnected((T) service);
                }
            } else if (this.serviceConnection != null) {
                // Unbinds with the same action, package and dynamic flag used for binding, then
                // clears serviceConnection, so a repeated move to state 1 does nothing more.
                this.connectionManager.unbindService(Preconditions.checkNotNull(this.serviceLookupInfo.getAction()), this.serviceLookupInfo.getPackageName(), 4225, this.serviceConnection, this.getLogTag(), this.serviceLookupInfo.isDynamic());
                this.serviceConnection = null;
            }
        }
    }

    @NonNull
    public String getConnectedPackage() {
        // Throws unless the client is connected with lookup info recorded. The package returned is
        // whichever of the two lookups setState chose.
        if (this.isConnected() && this.serviceLookupInfo != null) {
            return this.serviceLookupInfo.getPackageName();
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    public void startConnect(@NonNull final ConnectionProgressCallback connectionProgressCallback) {
        // The callback is stored before the move to state 2 that starts binding, and state 2
        // always uses the base-package lookup.
        Preconditions.requireNonNull(connectionProgressCallback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = connectionProgressCallback;
        this.setState(2, null);
    }

    @NonNull
    public Feature[] getRequiredFeatures() {
        return BaseServiceClient.EMPTY_FEATURES;
    }

    @Nullable
    public final Feature[] getResolvedFeatures() {
        final ResolutionHolder connectionInfo = this.connectionInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.features;
    }

    @NonNull
    public Set<Scope> getOptionalScopes() {
        return Collections.emptySet();
    }

    public boolean isHeadless() {
        return false;
    }

    @Nullable
    public Bundle getServiceExtras() {
        return null;
    }

    @NonNull
    public abstract String getServiceAction();

    public boolean supportsDynamicLookup() {
        // Dynamic lookup is enabled only when getMinApkVersion meets this fixed threshold, so
        // clients that keep the default minimum get the result of comparing the library version
        // code.
        return this.getMinApkVersion() >= 211700000;
    }

    public void postServiceConnected(final int what, @Nullable final IBinder binder,
            @Nullable final Bundle bundle, final int arg2) {
        // The message's own what is 1 and arg1 is the connection id. The what parameter is the
        // status code wrapped in the ApiCall.
        final Message obtainMessage = this.handler.obtainMessage(1, arg2, -1,
                new ApiCall(this, what, binder, bundle));
        this.handler.sendMessage(obtainMessage);
    }

    public void postFailure(final int arg1) {
        // Message 6 carries the current counter and the given code.
        final Message obtainMessage = this.handler.obtainMessage(6,
                this.connectionCounter.get(), arg1);
        this.handler.sendMessage(obtainMessage);
    }

    @VisibleForTesting
    public void resolveConnectionError(@NonNull final ConnectionProgressCallback connectionProgressCallback, final int errorCode, @Nullable final PendingIntent pendingIntent) {
        Preconditions.requireNonNull(connectionProgressCallback, "Connection progress callbacks cannot be null.");
        // Replaces any callback stored by an earlier startConnect or resolveConnectionError.
        this.connectionProgressCallback = connectionProgressCallback;
        // Message 3 carries the current counter, the error code and the optional resolution
        // intent.
        final Message obtainMessage = this.handler.obtainMessage(3,
                this.connectionCounter.get(), errorCode, pendingIntent);
        this.handler.sendMessage(obtainMessage);
    }

    /**
     * Receives the outcome of an availability check or a connection attempt;
     * checkAvailabilityAndConnect passes a ResultForwarder as the implementation.
     */
    public interface ConnectionProgressCallback {
        void onConnectionResult(@NonNull final ConnectionResult result);
    }

    public interface ConnectionCallbackRunner {
        void execute();
    }

    public interface ConnectionCallbacks {
        void onConnected(@Nullable final Bundle connectionHint);

        void onConnectionSuspended(final int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull final ConnectionResult result);
    }

    /**
     * On failure, only the optional failure listener is told. On success, it requests the remote
     * service on whatever thread calls onConnectionResult, and getRemoteService is marked for a
     * worker thread.
     */
    public class ResultForwarder implements ConnectionProgressCallback {
        @Override
        public final void onConnectionResult(@NonNull final ConnectionResult connectionResult) {
            if (!connectionResult.isSuccess()) {
                if (BaseServiceClient.this.connectionFailedListener != null) {
                    BaseServiceClient.this.connectionFailedListener.onConnectionFailed(connectionResult);
                }
                return;
            }
            final BaseServiceClient<T> client = BaseServiceClient.this;
            client.getRemoteService(null, client.getOptionalScopes());
        }
    }
}
