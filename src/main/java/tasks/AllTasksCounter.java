/*
 * Counts the outcomes reported by a fixed number of tasks and completes one TaskImpl once all of
 * them have reported. A failure takes precedence over a cancel, and a cancel takes precedence over
 * success. Each callback updates its counter under lock and then calls checkDone, which acts only
 * when the sum of the three counters reaches totalCount.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

public final class AllTasksCounter<T> implements TaskListener<T> {
    public final int totalCount;
    public final TaskImpl taskImpl;
    public final Object lock;
    public int successCount;
    public int failedTasks;
    public int canceledCount;
    /**
     * Holds only the most recent failure; earlier failures are replaced here but are still counted
     * in failedTasks.
     */
    public Exception exception;
    public boolean hasCanceled;

    public AllTasksCounter(int totalCount, TaskImpl taskImpl) {
        this.totalCount = totalCount;
        this.taskImpl = taskImpl;
        this.lock = new Object();
    }

    /**
     * Runs inside the callers' synchronized blocks, so completing taskImpl and draining its
     * listeners happen while this counter's lock is held.
     */
    public final void checkDone() {
        int finishedCount = successCount + failedTasks + this.canceledCount;
        if (finishedCount == totalCount) {
            if (exception != null) {
                // Example: with totalCount 3 and one success, one failure and one cancel, the
                // third report produces "1 out of 3 underlying tasks failed", wrapping the last
                // exception.
                taskImpl.setException(new ExecutionException(failedTasks + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (hasCanceled) {
                this.taskImpl.trySetCanceled();
            } else {
                // The combined task carries a null result whatever the individual tasks returned.
                taskImpl.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            ++successCount;
            checkDone();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized (lock) {
            ++failedTasks;
            this.exception = exception;
            checkDone();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            ++canceledCount;
            hasCanceled = true;
            checkDone();
        }
    }
}
