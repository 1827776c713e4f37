/*
 * Runs one continuation against a finished task and settles the holder's source task. A canceled
 * input cancels source, a thrown exception becomes source's failure, and the returned value
 * becomes its result.
 */
package tasks;

public final class ContinuationListenerRunnable implements Runnable {
    public final ContinuationListener continuationHolder;
    public final Task task;

    public ContinuationListenerRunnable(ContinuationListener continuationHolder, Task task) {
        this.continuationHolder = continuationHolder;
        this.task = task;
    }

    public final void run() {
        Object result;
        if (task.isCanceled()) {
            this.continuationHolder.source.trySetCanceled();
            return;
        } else {
            try {
                result = continuationHolder.continuation.then(task);
            } catch (WrappedException e) {
                // A WrappedException whose cause is an Exception is unwrapped, so source fails
                // with that inner exception. Any other cause, such as an Error, leaves the wrapper
                // itself as the failure.
                if (e.getCause() instanceof Exception) {
                    this.continuationHolder.source.setException((Exception) e.getCause());
                    return;
                }
                this.continuationHolder.source.setException(e);
                return;
            } catch (Exception e2) {
                this.continuationHolder.source.setException(e2);
                return;
            }
        }
        this.continuationHolder.source.setResult(result);
    }
}
