package api.core;

/** A result that arrives later. */
public abstract class PendingResult<R extends Result> {
    /** Hears the status of the result once it is set. */
    public interface StatusListener {
        void onResult(ApiStatus status);
    }
}
