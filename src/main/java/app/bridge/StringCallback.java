package app.bridge;

/** Receives a string from the native bridge. */
public interface StringCallback {
}
