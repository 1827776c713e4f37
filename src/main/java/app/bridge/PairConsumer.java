package app.bridge;

/** Receives a pair of values from the native bridge. */
public interface PairConsumer {
}
