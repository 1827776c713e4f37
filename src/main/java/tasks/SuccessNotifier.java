/*
 * A Runnable posted by SuccessListenerHolder that delivers the task's result to the listener while
 * holding the holder's lock, and does nothing if the listener is null.
 */
package tasks;

public final class SuccessNotifier implements Runnable {

    public final SuccessListenerHolder owner;
    public final Task task;

    public SuccessNotifier(SuccessListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerHolder.getLock(owner)) {
            if (SuccessListenerHolder.getListener(owner) != null) {
                // For a TaskImpl, getResult returns normally here, since the holder posts this
                // only after isSuccessful returned true and completion is never undone.
                SuccessListenerHolder.getListener(owner).onSuccess(task.getResult());
            }
        }
    }
}
