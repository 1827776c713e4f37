/*
 * Links a continuation to the result task `source`. onComplete builds a ContinuationRunnable for
 * the finished task and hands it to the executor. The success, failure and cancel callbacks each
 * write one outcome into source, through setResult, setException or trySetCanceled. All three
 * fields are final and set once in the constructor, so one forwarder serves one chain.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCompletionListener {
    public final Executor executor;
    public final Continuation continuation;
    /**
     * The result task that callers of the chain watch; every callback of this class settles it.
     */
    public final TaskImpl source;

    public ContinuationForwarder(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull TaskImpl source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    public static TaskImpl getSource(ContinuationForwarder forwarder) {
        return forwarder.source;
    }

    public static Continuation getContinuation(ContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onCanceled() {
        source.trySetCanceled();
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        // The continuation runs on the chosen executor, not necessarily on the thread that
        // completed the task.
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
