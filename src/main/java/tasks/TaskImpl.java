/*
 * A completable task whose single outcome (a result, an exception or a cancel) is written once
 * under lock and then announced by draining completionQueue. setResult and setException complete
 * it but throw if it is already complete, while the trySet methods return false instead. Each
 * registration or chaining method enqueues a holder and calls flushListeners: entries added after
 * completion are drained at once, and earlier ones wait for the completing call. Getters read
 * state under the same lock, and isCanceled reads the volatile flag directly.
 */
package tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue completionQueue = new ListenerQueue();
    /**
     * Stored as an Object and cast to TResult only in getResult.
     */
    @Nullable
    public Object result;
    public Exception exception;
    /**
     * Set once by any completion method and never cleared, so every later completion attempt sees
     * it.
     */
    public boolean completed;
    /**
     * Declared volatile so that isCanceled can read it without taking lock.
     */
    public volatile boolean canceled;

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        // Enqueuing before flushListeners checks completed means a listener added to an already
        // finished task is drained by this call, rather than waiting for a completion that has
        // already passed.
        ListenerHolder holder = new ListenerHolder(executor, listener);
        completionQueue.addListener(holder);
        flushListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        // Uses TaskExecutors.MAIN_THREAD by default; the one-argument success and failure methods
        // delegate using the same executor.
        ListenerHolder holder = new ListenerHolder(TaskExecutors.MAIN_THREAD, listener);
        completionQueue.addListener(holder);
        flushListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        SuccessListenerHolder holder = new SuccessListenerHolder(executor, listener);
        completionQueue.addListener(holder);
        flushListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        FailureListenerHolder holder = new FailureListenerHolder(executor, listener);
        completionQueue.addListener(holder);
        flushListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        CanceledListenerHolder holder = new CanceledListenerHolder(executor, listener);
        completionQueue.addListener(holder);
        flushListeners();
        return this;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The caller gets this new task, not the current one; the ContinuationListener is handed
        // the new task to complete.
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        ContinuationListener continuationListener = new ContinuationListener(executor, continuation, taskImpl);
        completionQueue.addListener(continuationListener);
        flushListeners();
        return taskImpl;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        // The forwarder is handed the new task; ContinuationRunnable reaches it through getSource
        // to record errors.
        ContinuationForwarder forwarder = new ContinuationForwarder(executor, continuation, taskImpl);
        completionQueue.addListener(forwarder);
        flushListeners();
        return taskImpl;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        SuccessContinuationForwarder forwarder = new SuccessContinuationForwarder(executor, continuation, taskImpl);
        completionQueue.addListener(forwarder);
        flushListeners();
        return taskImpl;
    }

    /**
     * Returns false without touching state when the task is already complete; for example, after
     * setException(e), trySetResult(x) returns false and result stays null.
     */
    public final boolean trySetResult(@Nullable Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                this.result = result;
            }
        }
        // Draining happens after the lock is released, so listener code that calls this task's
        // getters can take the lock.
        completionQueue.drainListeners(this);
        return true;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                this.exception = exception;
            }
        }
        completionQueue.drainListeners(this);
        return true;
    }

    /**
     * Unlike trySetException, a second completion here throws from checkNotComplete instead of
     * being ignored.
     */
    public final void setException(@NonNull Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = e;
        }
        completionQueue.drainListeners(this);
    }

    public final void setResult(@Nullable Object result) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        completionQueue.drainListeners(this);
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A null result still counts as success; a cancel or a stored exception makes this
            // false.
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // The order of checks matters: an incomplete task fails first, then a canceled one
            // throws CancellationException, then a stored exception is rethrown wrapped in a
            // WrappedException.
            checkComplete();
            checkCanceled();
            Exception e = this.exception;
            if (e != null) {
                throw new WrappedException(e);
            } else {
                return (TResult) this.result;
            }
        }
    }

    public final void checkComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * setResult and setException call this while holding lock, so the check and the write that
     * follows cannot interleave with another completion.
     */
    public final void checkNotComplete() {
        if (completed) {
            throw ExceptionUtils.createIllegalStateException(this);
        }
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Reads completed under lock but drains outside it; before completion this does nothing, and
     * the completing call drains instead.
     */
    public final void flushListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        completionQueue.drainListeners(this);
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    /**
     * Leaves exception null, so getException returns null for a canceled task and getResult throws
     * CancellationException.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                canceled = true;
            }
        }
        completionQueue.drainListeners(this);
        return true;
    }

    public final void checkCanceled() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }
}
