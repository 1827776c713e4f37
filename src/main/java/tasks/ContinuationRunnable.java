/*
 * Runs the continuation held by a ContinuationForwarder on a finished task and links the task it
 * returns back to that forwarder. An exception from the continuation completes the forwarder's
 * source task with that exception. Otherwise, the returned task's success, failure or cancel is
 * reported to the forwarder through listeners registered with DIRECT.
 */
package tasks;

public final class ContinuationRunnable implements Runnable {

    public final ContinuationForwarder owner;
    public final Task task;

    public ContinuationRunnable(ContinuationForwarder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            continuationTask = (Task) ContinuationForwarder.getContinuation(owner).then(task);
        } catch (WrappedException wrapped) {
            // A WrappedException, such as the one TaskImpl.getResult throws for a failed task, is
            // unwrapped when its cause is an Exception, so the source records that cause rather
            // than the wrapper.
            if (wrapped.getCause() instanceof Exception) {
                ContinuationForwarder.getSource(owner).setException((Exception) wrapped.getCause());
            } else {
                ContinuationForwarder.getSource(owner).setException(wrapped);
            }
            return;
        } catch (Exception e) {
            ContinuationForwarder.getSource(owner).setException(e);
            return;
        }

        // A null return goes through the forwarder's own onFailure, the same path a failing
        // returned task takes.
        if (continuationTask == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            continuationTask.addOnSuccessListener(TaskExecutors.DIRECT, owner);
            continuationTask.addOnFailureListener(TaskExecutors.DIRECT, owner);
            continuationTask.addOnCanceledListener(TaskExecutors.DIRECT, owner);
        }
    }
}
