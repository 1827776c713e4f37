package app.auth;

/** A callback still waiting for its result; a disconnect drops its listener. */
public interface PendingCallback {
    void clearListener();
}
