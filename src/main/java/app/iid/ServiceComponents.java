/*
 * Bundles the collaborators used together: the app instance, id resolver, Store, user-agent and
 * heartbeat providers, and a clock. Every field is final and set once in the second constructor.
 * The public constructor builds a Store from the app's context and delegates. The second
 * constructor takes a ready-made Store, so tests can supply their own.
 */
package app.iid;

import androidx.annotation.VisibleForTesting;

import useragent.ClientStateLog;

import core.AppInstance;

import inject.Provider;

import heartbeat.HeartbeatRecorder;

/**
 * Holds the app instance, id resolver, store and their collaborators.
 *
 */
public class ServiceComponents {
  public final AppInstance app;
  public final storage.Store store;
  public final AppIdResolver idResolver;
  /**
   * Kept as providers rather than as instances, so the ClientStateLog and HeartbeatRecorder are
   * fetched through get when needed, not at construction.
   */
  public final Provider<ClientStateLog> userAgentProvider;
  public final Provider<HeartbeatRecorder> heartbeatRecorderProvider;
  public final timing.Clock clock;

  public ServiceComponents(
      AppInstance app,
      AppIdResolver idResolver,
      Provider<ClientStateLog> userAgentProvider,
      Provider<HeartbeatRecorder> heartbeatRecorderProvider,
      timing.Clock clock) {
    // Builds the Store from the instance's context, so app must already return a usable
    // context here.
    this(
        app,
        idResolver,
        new storage.Store(app.getContext()),
        userAgentProvider,
        heartbeatRecorderProvider,
        clock);
  }

  /**
   * Only assigns the fields; it does not check any argument, so a null passed here stays in the
   * field.
   */
  @VisibleForTesting
  public ServiceComponents(
      AppInstance app,
      AppIdResolver idResolver,
      storage.Store store,
      Provider<ClientStateLog> userAgentProvider,
      Provider<HeartbeatRecorder> heartbeatRecorderProvider,
      timing.Clock clock) {
    this.app = app;
    this.idResolver = idResolver;
    this.store = store;
    this.userAgentProvider = userAgentProvider;
    this.heartbeatRecorderProvider = heartbeatRecorderProvider;
    this.clock = clock;
  }
}
