/*
 * Runs one API client's connection on the manager's handler thread. Calls run at once when the
 * client is connected and has the features they need; otherwise they wait in pendingCalls until
 * finishConnection drains the queue or a failure path fails them. Connection callbacks that arrive
 * on other threads are reposted to the handler looper, so the shared state changes on one thread.
 * A suspension sets isResuming and schedules delayed messages keyed by the API key; a later
 * successful connection cancels them, and onResumeTimeout fails the queue if they fire first.
 * Aggregators in pendingCallbacks receive the next connection result once and are then cleared.
 */
package api.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.api.ApiClientHolder;
import api.base.ApiException;
import api.core.ApiFeature;
import api.core.ApiStatus;
import signin.SignInClient;
import app.auth.IdMatcher;
import app.auth.Preconditions;
import app.auth.BaseServiceClient;
import app.common.ConnectionResult;
import app.common.Feature;
import tasks.TaskCompletionSourceHolder;
import util.feature.FeatureUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

// Methods marked @WorkerThread must run on the ApiManager handler thread.
public final class ConnectionManager implements BaseServiceClient.ConnectionCallbacks, BaseServiceClient.OnConnectionFailedListener {
  /**
   * Created with this object as both connection callback and failure listener, so the client's
   * connection events arrive here.
   */
  public final ApiClientHolder.ApiClient client;
  
  /**
   * Used as the object of the keyed handler messages 9, 11 and 12. removeMessages matches on this
   * same object, so cancellation depends on it.
   */
  public final ApiKey key;
  
  public final ClientStateLog stateLog;
  
  public final int clientLevel;
  
  /**
   * Set by onSuspended, or by error 18 in handleFailure, and cleared only in cancelResumeMessages.
   * While it is true, retryPendingRequest does nothing.
   */
  public boolean isResuming;
  
  /**
   * FIFO of calls waiting for a connection or a feature. drainQueue runs them in insertion order.
   */
  public final Queue pendingCalls;
  
  /**
   * Aggregators waiting for the next connection result. notifyCallbacks reports to each one once
   * and then empties the set.
   */
  public final Set pendingCallbacks;
  
  /**
   * A non-empty map keeps timeoutIfIdle from disconnecting. onSuspended runs each value's task,
   * and onDisconnecting re-requests each key.
   */
  public final Map registrations;
  
  /**
   * Holds one ListenerEnvelope per missing feature. Lookups go through equals, so a second call
   * needing the same key and feature reuses the existing entry.
   */
  public final List pendingRequests;
  
  /**
   * Stored only when a failure arrives while nothing is queued. enqueueCall replays it through
   * handleFailure if it has a resolution, instead of reconnecting.
   */
  @Nullable
  public ConnectionResult lastResult;
  
  public int retryCount;
  
  /**
   * Non-null exactly when the client required a default account at construction. connectClient
   * asserts this before using it.
   */
  @Nullable
  public final SignInClientImpl signInHelper;
  
  public final ApiManager manager;
  
  @WorkerThread
  public ConnectionManager(ApiManager apiManager, ApiFeature apiFeature) {
    this.manager = apiManager;
    this.pendingCalls = new LinkedList();
    this.pendingCallbacks = new HashSet();
    this.registrations = new HashMap();
    this.pendingRequests = new ArrayList();
    this.lastResult = null;
    this.retryCount = 0;
    this.client = apiFeature.createClient(ApiManager.getHandler(apiManager).getLooper(), this);
    this.key = apiFeature.getApiKey();
    this.stateLog = new ClientStateLog();
    this.clientLevel = apiFeature.getClientLevel();
    if (this.client.requiresDefaultAccount()) {
      this.signInHelper = apiFeature.createSignInHelper(ApiManager.getContext(apiManager), ApiManager.getHandler(apiManager));
    } else {
      this.signInHelper = null;
    } 
  }
  
  // Drops a pending feature request and fails the queued calls that need its feature.
  public static void removePendingRequest(ConnectionManager connectionManager, ListenerEnvelope envelope) {
    if (connectionManager.pendingRequests.remove(envelope)) {
      // Cancels both delayed messages that tryExecute scheduled for this envelope: message 15 at 5
      // seconds and message 16 at 120 seconds.
      ApiManager.getHandler(connectionManager.manager).removeMessages(15, envelope);
      ApiManager.getHandler(connectionManager.manager).removeMessages(16, envelope);
      Feature feature = ListenerEnvelope.getFeature(envelope);
      // Matching calls are collected first and removed in a second loop, because removing from the
      // queue while iterating over it would break the iteration.
      ArrayList<ClientCall> callsToFail = new ArrayList<>(connectionManager.pendingCalls.size());
      for (ClientCall apiCall : (Queue<ClientCall>)connectionManager.pendingCalls) {
        if (apiCall instanceof FeatureApiCall) {
          Feature[] requiredFeatures = ((FeatureApiCall)apiCall).getFeatures(connectionManager);
          if (requiredFeatures != null && FeatureUtils.contains(requiredFeatures, feature))
            callsToFail.add(apiCall); 
        } 
      } 
      int count = callsToFail.size();
      for (int i = 0; i < count; i++) {
        ClientCall apiCall = callsToFail.get(i);
        connectionManager.pendingCalls.remove(apiCall);
        apiCall.fail(new ApiException(feature));
      } 
    } 
  }
  
  public static void failPending(ConnectionManager connectionManager, ApiStatus status) {
    connectionManager.failPendingWith(status);
  }
  
  public static ApiKey getKey(ConnectionManager connectionManager) {
    return connectionManager.key;
  }
  
  public static void suspend(ConnectionManager connectionManager, int cause) {
    connectionManager.onSuspended(cause);
  }
  
  public static void retryPendingRequest(ConnectionManager connectionManager, ListenerEnvelope envelope) {
    // Acts only for an envelope that is still pending and only while not resuming. A disconnected
    // client is reconnected, and finishConnection then drains the queue; a connected client drains
    // at once so calls whose feature is now present can run.
    if (connectionManager.pendingRequests.contains(envelope) && !connectionManager.isResuming) {
      if (!connectionManager.client.isConnected()) {
        connectionManager.connectClient();
        return;
      } 
      connectionManager.drainQueue();
    } 
  }
  
  public static void completeConnection(ConnectionManager connectionManager) {
    connectionManager.finishConnection();
  }
  
  public static ApiClientHolder.ApiClient clientOf(ConnectionManager connectionManager) {
    return connectionManager.client;
  }
  
  public static boolean isResumingConnection(ConnectionManager connectionManager) {
    return connectionManager.isResuming;
  }
  
  // The flag is ignored; the idle check never reschedules here.
  public static boolean checkIdleTimeout(ConnectionManager connectionManager, boolean reschedule) {
    return connectionManager.timeoutIfIdle(false);
  }
  
  @Override
  public final void onConnected(@Nullable Bundle connectionHint) {
    // Runs finishConnection directly when already on the handler looper, and otherwise posts it
    // there.
    if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
      finishConnection();
    } else {
      ApiManager.getHandler(this.manager).post(new ForwardingRunnable(this));
    } 
  }
  
  @Override
  @WorkerThread
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    handleFailure(result, null);
  }
  
  @WorkerThread
  public final void handleFailure(@NonNull ConnectionResult result, @Nullable Exception exception) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.signInHelper != null)
      this.signInHelper.disconnect(); 
    clearLastResult();
    ApiManager.getClientSettings(this.manager).clear();
    notifyCallbacks(result);
    // For a SignInClient failing with any code other than 24, services are marked disabled and
    // message 19 is scheduled 300000 ms (five minutes) later.
    if (this.client instanceof SignInClient && result.getErrorCode() != 24) {
      ApiManager.setServicesDisabled(this.manager, true);
      ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(19), 300000L);
    } 
    if (result.getErrorCode() == 4) {
      failPendingWith(ApiManager.getSignInRequiredStatus());
      return;
    } 
    // With nothing queued, the result is kept so that the next enqueueCall can replay it.
    if (this.pendingCalls.isEmpty()) {
      this.lastResult = result;
      return;
    } 
    if (exception != null) {
      Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
      failQueuedCalls(null, exception, false);
      return;
    } 
    if (!ApiManager.isSendingEnabled(this.manager)) {
      failPendingWith(ApiManager.buildErrorStatus(this.key, result));
      return;
    } 
    // Only type-2 calls are failed with the error status at this point. The remaining calls
    // survive if the connection owner or the manager takes the resolution. Otherwise error 18
    // marks the connection as resuming and schedules message 9 in 5 seconds, and any other result
    // fails the rest of the queue.
    failQueuedCalls(ApiManager.buildErrorStatus(this.key, result), null, true);
    if (this.pendingCalls.isEmpty() || deliverResult(result) || this.manager.tryResolveError(result, this.clientLevel))
      return; 
    if (result.getErrorCode() == 18)
      this.isResuming = true; 
    if (this.isResuming) {
      ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.key), 5000L);
    } else {
      failPendingWith(ApiManager.buildErrorStatus(this.key, result));
    } 
  }
  
  @Override
  public final void onConnectionSuspended(int cause) {
    if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
      onSuspended(cause);
    } else {
      ApiManager.getHandler(this.manager).post(new ConnectionSuspendedTask(this, cause));
    } 
  }
  
  @WorkerThread
  public final void onSignInFailed(@NonNull ConnectionResult result) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.client.disconnect("onSignInFailed for " + this.client.getClass().getName() + " with " + result);
    handleFailure(result, null);
  }
  
  @WorkerThread
  public final boolean tryExecute(ClientCall call) {
    if (!(call instanceof FeatureApiCall)) {
      runApiCall(call);
      return true;
    } 
    FeatureApiCall featureApiCall = (FeatureApiCall)call;
    Feature feature = findUnavailableFeature(featureApiCall.getFeatures(this));
    if (feature == null) {
      runApiCall(call);
      return true;
    } 
    Log.w("GoogleApiManager", this.client.getClass().getName() + " could not execute call because it requires feature (" + feature.getName() + ", " + feature.getVersion() + ").");
    // The call is kept for automatic resolution only when sending is enabled and the call agrees.
    // Otherwise it fails with an ApiException naming the missing feature.
    if (ApiManager.isSendingEnabled(this.manager) && featureApiCall.shouldAutoResolve(this)) {
      ListenerEnvelope listenerEnvelope = new ListenerEnvelope(this.key, feature, null);
      int index = this.pendingRequests.indexOf(listenerEnvelope);
      // An existing envelope only has its 5-second message 15 restarted. A new one also gets a
      // one-time 120-second message 16, and a ConnectionResult with code 2 is offered first to the
      // connection owner, then to the manager.
      if (index >= 0) {
        ListenerEnvelope pending = (ListenerEnvelope)this.pendingRequests.get(index);
        ApiManager.getHandler(this.manager).removeMessages(15, pending);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, pending), 5000L);
      } else {
        this.pendingRequests.add(listenerEnvelope);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, listenerEnvelope), 5000L);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 16, listenerEnvelope), 120000L);
        ConnectionResult connectionResult = new ConnectionResult(2, null);
        if (!deliverResult(connectionResult))
          this.manager.tryResolveError(connectionResult, this.clientLevel); 
      } 
      return false;
    } 
    featureApiCall.fail(new ApiException(feature));
    return true;
  }
  
  @Nullable
  @WorkerThread
  public final Feature findUnavailableFeature(@Nullable Feature[] requiredFeatures) {
    if (requiredFeatures == null || requiredFeatures.length == 0)
      return null; 
    Feature[] availableFeatures = this.client.getResolvedFeatures();
    if (availableFeatures == null)
      availableFeatures = new Feature[0]; 
    ArrayMap<Object, Object> versions = new ArrayMap<>(availableFeatures.length);
    for (int i = 0; i < availableFeatures.length; i++) {
      Feature feature = availableFeatures[i];
      versions.put(feature.getName(), Long.valueOf(feature.getVersion()));
    } 
    for (int i = 0; i < requiredFeatures.length; i++) {
      Feature feature = requiredFeatures[i];
      Long version = (Long)versions.get(feature.getName());
      if (version == null || version < feature.getVersion())
        return feature; 
    } 
    return null;
  }
  
  @WorkerThread
  public final void runApiCall(ClientCall call) {
    // A DeadObjectException is treated as suspension cause 1. Because this runs on the handler
    // thread, onConnectionSuspended runs onSuspended inline before the client is disconnected.
    call.notifyResult(this.stateLog, isClientReady());
    try {
      call.execute(this);
    } catch (DeadObjectException deadObjectException) {
      onConnectionSuspended(1);
      this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
    } 
  }
  
  @WorkerThread
  public final boolean timeoutIfIdle(boolean reschedule) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (!this.client.isConnected() || !this.registrations.isEmpty())
      return false; 
    if (!this.stateLog.isActive()) {
      this.client.disconnect("Timing out service connection.");
      return true;
    } 
    if (reschedule)
      scheduleHealthCheck(); 
    return false;
  }
  
  @ResultIgnorabilityUnspecified
  @WorkerThread
  public final boolean checkTimeout() {
    return timeoutIfIdle(true);
  }
  
  @WorkerThread
  public final void incrementRetry() {
    this.retryCount++;
  }
  
  @WorkerThread
  public final void cancelResumeMessages() {
    if (this.isResuming) {
      ApiManager.getHandler(this.manager).removeMessages(11, this.key);
      ApiManager.getHandler(this.manager).removeMessages(9, this.key);
      this.isResuming = false;
    } 
  }
  
  @WorkerThread
  public final void drainQueue() {
    ArrayList snapshot = new ArrayList(this.pendingCalls);
    int count = snapshot.size();
    for (int i = 0; i < count; i++) {
      ClientCall apiCall = (ClientCall)snapshot.get(i);
      if (!this.client.isConnected())
        return; 
      if (tryExecute(apiCall))
        this.pendingCalls.remove(apiCall); 
    } 
  }
  
  @WorkerThread
  public final void failQueuedCalls(@Nullable ApiStatus status, @Nullable Exception exception, boolean typeTwoOnly) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if ((status == null) == (exception == null))
      throw new IllegalArgumentException("Status XOR exception should be null"); 
    Iterator<ClientCall> iterator = this.pendingCalls.iterator();
    while (iterator.hasNext()) {
      ClientCall apiCall = iterator.next();
      if (!typeTwoOnly || apiCall.type == 2) {
        if (status != null) {
          apiCall.deliverResult(status);
        } else {
          apiCall.fail(exception);
        } 
        iterator.remove();
      } 
    } 
  }
  
  @WorkerThread
  public final void failPendingWith(ApiStatus status) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    failQueuedCalls(status, null, false);
  }
  
  public final int getClientLevel() {
    return this.clientLevel;
  }
  
  public final ApiClientHolder.ApiClient getApiClient() {
    return this.client;
  }
  
  public final Map getRegistrations() {
    return this.registrations;
  }
  
  @Nullable
  @WorkerThread
  public final ConnectionResult getLastResult() {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    return this.lastResult;
  }
  
  @WorkerThread
  public final void connectClient() {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.client.isConnected() || this.client.isConnecting())
      return; 
    try {
      int errorCode = ApiManager.getClientSettings(this.manager).resolveValue(ApiManager.getContext(this.manager), this.client);
      if (errorCode != 0) {
        ConnectionResult connectionResult = new ConnectionResult(errorCode, null);
        Log.w("GoogleApiManager", "The service for " + this.client.getClass().getName() + " is not available: " + connectionResult);
        handleFailure(connectionResult, null);
        return;
      } 
    } catch (IllegalStateException illegalStateException) {
      handleFailure(new ConnectionResult(10), illegalStateException);
      return;
    } 
    ConnectionRequest connectionRequest = new ConnectionRequest(this.manager, this.client, this.key);
    // The sign-in helper is connected with the same request before the client starts its own
    // connection.
    if (this.client.requiresDefaultAccount()) {
      Preconditions.checkNotNull(this.signInHelper);
      this.signInHelper.connect(connectionRequest);
    } 
    try {
      this.client.startConnect(connectionRequest);
    } catch (SecurityException securityException) {
      handleFailure(new ConnectionResult(10), securityException);
    } 
  }
  
  public final boolean isClientConnected() {
    return this.client.isConnected();
  }
  
  @WorkerThread
  public final void enqueueCall(ClientCall call) {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.client.isConnected()) {
      if (tryExecute(call)) {
        scheduleHealthCheck();
        return;
      } 
      this.pendingCalls.add(call);
      return;
    } 
    this.pendingCalls.add(call);
    ConnectionResult connectionResult = this.lastResult;
    if (connectionResult != null && connectionResult.hasResolution()) {
      handleFailure(this.lastResult, null);
    } else {
      connectClient();
    } 
  }
  
  /**
   * Reports whether the client requires a default account. runApiCall passes this value to
   * notifyResult.
   */
  public final boolean isClientReady() {
    return this.client.requiresDefaultAccount();
  }
  
  @WorkerThread
  public final void onSuspended(int cause) {
    clearLastResult();
    this.isResuming = true;
    this.stateLog.record(cause, this.client.getLastDisconnectMessage());
    ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.key), 5000L);
    ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 11, this.key), 120000L);
    ApiManager.getClientSettings(this.manager).clear();
    for (Registration registration : (Collection<Registration>)this.registrations.values())
      registration.task.run(); 
  }
  
  @WorkerThread
  public final void onResumeTimeout() {
    // Acts only while resuming. Both resume messages are cancelled before the queue is failed with
    // status 21 or 22, and only then is the client disconnected.
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.isResuming) {
      cancelResumeMessages();
      // Error code 18 means a Google Play services update is in progress.
      failPendingWith((ApiManager.getAvailability(this.manager).getErrorCode(ApiManager.getContext(this.manager)) == 18)
          ? new ApiStatus(21, "Connection timed out waiting for Google Play services update to complete.")
          : new ApiStatus(22, "API failed to connect while resuming due to an unknown error."));
      this.client.disconnect("Timing out connection while resuming.");
    } 
  }
  
  @WorkerThread
  public final void clearLastResult() {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.lastResult = null;
  }
  
  @WorkerThread
  public final void resumeIfSuspended() {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    if (this.isResuming)
      connectClient(); 
  }
  
  @WorkerThread
  public final void onDisconnecting() {
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    failPendingWith(ApiManager.signOutInProgressStatus);
    this.stateLog.clear();
    ClientKey[] keys = (ClientKey[])this.registrations.keySet().toArray(new ClientKey[0]);
    int count = keys.length;
    int i = 0;
    while (i < count) {
      ClientKey clientKey = keys[i];
      enqueueCall(new KeyRequest(clientKey, new TaskCompletionSourceHolder()));
      i++;
    } 
    notifyCallbacks(new ConnectionResult(4));
    if (this.client.isConnected())
      this.client.runCallback(new ConnectionCallbackAdapter(this)); 
  }
  
  @WorkerThread
  public final void finishConnection() {
    clearLastResult();
    notifyCallbacks(ConnectionResult.SUCCESS);
    cancelResumeMessages();
    Iterator iterator = this.registrations.values().iterator();
    if (iterator.hasNext()) {
      ((Registration)iterator.next()).getClass();
      throw null;
    } 
    drainQueue();
    scheduleHealthCheck();
  }
  
  @WorkerThread
  public final boolean deliverResult(@NonNull ConnectionResult result) {
    synchronized (ApiManager.getLock()) {
      if (ApiManager.getCurrentConnectionOwner(this.manager) != null && ApiManager.getScopes(this.manager).contains(this.key)) {
        ApiManager.getCurrentConnectionOwner(this.manager).setErrorResolution(result, this.clientLevel);
        return true;
      } 
      return false;
    } 
  }
  
  public final void scheduleHealthCheck() {
    // Removing the old message 12 first keeps at most one pending for this key. The delay comes
    // from the manager.
    ApiManager.getHandler(this.manager).removeMessages(12, this.key);
    ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(12, this.key), ApiManager.getReconnectDelayMillis(this.manager));
  }
  
  @WorkerThread
  public final void notifyCallbacks(ConnectionResult result) {
    for (ResultAggregator resultAggregator : (Set<ResultAggregator>)this.pendingCallbacks) {
      String connectedPackage = null;
      // The connected package is passed only for a successful result.
      if (IdMatcher.isEqual(result, ConnectionResult.SUCCESS))
        connectedPackage = this.client.getConnectedPackage(); 
      resultAggregator.onKeyResult(this.key, result, connectedPackage);
    } 
    this.pendingCallbacks.clear();
  }
  
  @WorkerThread
  public final void addCallback(ResultAggregator aggregator) {
    // The aggregator is notified by the next notifyCallbacks, which runs on success, failure or
    // disconnect.
    Preconditions.checkHandlerThread(ApiManager.getHandler(this.manager));
    this.pendingCallbacks.add(aggregator);
  }
  
  @WorkerThread
  public final int getRetryCount() {
    return this.retryCount;
  }
}
