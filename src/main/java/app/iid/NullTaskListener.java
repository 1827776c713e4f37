package app.iid;

import listeners.TaskListener;

/**
 * Stateless TaskListener that adds no members of its own, shared through INSTANCE so callers can
 * pass it without creating new objects.
 */
public final class NullTaskListener implements TaskListener {
  public static final TaskListener INSTANCE = new NullTaskListener();
}
