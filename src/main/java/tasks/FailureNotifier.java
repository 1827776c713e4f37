package tasks;

import app.auth.Preconditions;

public final class FailureNotifier implements Runnable {

    public final FailureListenerHolder owner;
    public final Task task;

    public FailureNotifier(FailureListenerHolder safeOnFailureListener, Task task) {
        this.owner = safeOnFailureListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read again under the holder's lock. A completed, uncanceled,
        // unsuccessful TaskImpl has a non-null exception, which checkNotNull asserts.
        Object key = FailureListenerHolder.getLock(this.owner);
        synchronized (key) {
            FailureListenerHolder safeOnFailureListener = this.owner;
            if (FailureListenerHolder.getListener(safeOnFailureListener) != null) {
                FailureListenerHolder.getListener(safeOnFailureListener)
                        .onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
