/*
 * Links a success-only continuation to a task and feeds the final outcome into source. onComplete
 * posts a SuccessContinuationRunnable to the executor. That runnable later registers this object
 * on the task the continuation returned, and the success, failure and cancel callbacks copy that
 * task's outcome into source.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class SuccessContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCompletionListener  {
    public final Executor executor;
    public final SuccessContinuation continuation;
    /**
     * The result task of the chain; each of the four callbacks writes to it.
     */
    public final TaskImpl source;

    public SuccessContinuationForwarder(@NonNull Executor executor, @NonNull SuccessContinuation successContinuation, @NonNull TaskImpl source) {
        this.executor = executor;
        this.continuation = successContinuation;
        this.source = source;
    }

    public static SuccessContinuation getContinuation(SuccessContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onCanceled() {
        source.trySetCanceled();
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        SuccessContinuationRunnable runnable = new SuccessContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        source.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        source.setResult(tContinuationResult);
    }
}
