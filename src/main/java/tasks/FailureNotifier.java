/*
 * A Runnable posted by FailureListenerHolder that passes the task's exception to the holder's
 * listener. It holds the holder's lock for the whole call and skips the call if the listener is
 * null.
 */
package tasks;

import app.auth.Preconditions;

public final class FailureNotifier implements Runnable {

    public final FailureListenerHolder owner;
    public final Task task;

    public FailureNotifier(FailureListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerHolder.getLock(owner)) {
            if (FailureListenerHolder.getListener(owner) != null) {
                FailureListenerHolder.getListener(owner)
                        .onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
