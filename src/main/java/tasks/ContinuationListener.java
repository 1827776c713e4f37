/*
 * A completion listener for continuations whose return value becomes the result directly. When the
 * watched task finishes, it posts a ContinuationListenerRunnable to the executor, and that
 * runnable runs the continuation and writes the outcome into source.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationListener implements TaskCompletionListener {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl source;

    public ContinuationListener(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = taskImpl;
    }

    public static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    public static TaskImpl getSource(ContinuationListener listener) {
        return listener.source;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        ContinuationListenerRunnable runnable = new ContinuationListenerRunnable(this, task);
        // The continuation runs on the completing thread only if the executor runs work inline.
        executor.execute(runnable);
    }
}
