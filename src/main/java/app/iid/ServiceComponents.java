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
  public final AppInstance options;
  public final storage.Store store;
  public final AppIdResolver idResolver;
  public final Provider<ClientStateLog> primaryStore;
  public final Provider<HeartbeatRecorder> secondaryStore;
  public final timing.Clock clock;

  public ServiceComponents(
      AppInstance options,
      AppIdResolver idResolver,
      Provider<ClientStateLog> primaryStore,
      Provider<HeartbeatRecorder> secondaryStore,
      timing.Clock clock) {
    // Builds the Store from the instance's context, so options must already return a usable
    // context here.
    this(
        options,
        idResolver,
        new storage.Store(options.getContext()),
        primaryStore,
        secondaryStore,
        clock);
  }

  /**
   * Takes a ready Store so tests can supply their own. Every field is final and set exactly once.
   */
  @VisibleForTesting
  public ServiceComponents(
      AppInstance options,
      AppIdResolver idResolver,
      storage.Store store,
      Provider<ClientStateLog> primaryStore,
      Provider<HeartbeatRecorder> secondaryStore,
      timing.Clock clock) {
    this.options = options;
    this.idResolver = idResolver;
    this.store = store;
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
    this.clock = clock;
  }
}
