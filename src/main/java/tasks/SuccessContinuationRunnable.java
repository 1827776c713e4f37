package tasks;

import java.util.concurrent.CancellationException;

public final class SuccessContinuationRunnable implements Runnable {
    public final SuccessContinuationForwarder continuation;
    public final Task task;

    public SuccessContinuationRunnable(SuccessContinuationForwarder continuationForwarder, Task task) {
        this.continuation = continuationForwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            next = continuation.continuation.then(task.getResult());
        } catch (WrappedException e) {
            if (e.getCause() instanceof Exception) {
                continuation.onFailure((Exception) e.getCause());
                return;
            }
            continuation.onFailure(e);
            return;
        } catch (CancellationException e2) {
            continuation.onCanceled();
            return;
        } catch (Exception e3) {
            continuation.onFailure(e3);
            return;
        }
        // A null task would leave the source pending forever, so the source is failed instead.
        if (next == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // The source settles when next does, with its value, error or cancellation, and this runs
        // inline on the thread that completes next.
        next.addOnSuccessListener(TaskExecutors.DIRECT, continuation);
        next.addOnFailureListener(TaskExecutors.DIRECT, continuation);
        next.addOnCanceledListener(TaskExecutors.DIRECT, continuation);
    }
}
