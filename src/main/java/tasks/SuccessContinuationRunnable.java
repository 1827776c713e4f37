/*
 * Passes the finished task's result to the forwarder's success continuation. It then registers the
 * forwarder on the returned task, and the forwarder's callbacks settle the result task.
 */
package tasks;

import java.util.concurrent.CancellationException;

public final class SuccessContinuationRunnable implements Runnable {
    public final SuccessContinuationForwarder forwarder;
    public final Task task;

    public SuccessContinuationRunnable(SuccessContinuationForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // getResult is called inside the try, so any exception it throws goes through the same
            // catch blocks as exceptions from the continuation itself.
            next = forwarder.continuation.then(task.getResult());
        } catch (WrappedException e) {
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
                return;
            }
            forwarder.onFailure(e);
            return;
        } catch (CancellationException e2) {
            forwarder.onCanceled();
            return;
        } catch (Exception e3) {
            forwarder.onFailure(e3);
            return;
        }
        // A continuation that returns null fails the chain with a NullPointerException instead of
        // leaving the result task pending.
        if (next == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // With DIRECT, the forwarder's callbacks run on whichever thread completes next.
        next.addOnSuccessListener(TaskExecutors.DIRECT, forwarder);
        next.addOnFailureListener(TaskExecutors.DIRECT, forwarder);
        next.addOnCanceledListener(TaskExecutors.DIRECT, forwarder);
    }
}
