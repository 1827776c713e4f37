/*
 * A queued entry that schedules a FailureNotifier on its executor when a completed task is neither
 * successful nor canceled; for a TaskImpl, that means it holds an exception. The notifier reads
 * the listener back through the static accessors, under the same lock.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class FailureListenerHolder implements TaskCompletionListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnFailureListener listener;

    public FailureListenerHolder(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            // A null listener stops here, before any work reaches the executor; the check is made
            // under lock because the field is mutable.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new FailureNotifier(this, task));
        }
    }

    public static OnFailureListener getListener(FailureListenerHolder holder) {
        return holder.listener;
    }

    public static Object getLock(FailureListenerHolder holder) {
        return holder.lock;
    }
}
