/*
 * Turns a successful result into the next task to chain; it may throw.
 */
package tasks;

import androidx.annotation.NonNull;

public interface SuccessContinuation<TResult, TContinuationResult> {
    @NonNull
    Task<TContinuationResult> then(TResult result) throws Exception;
}
