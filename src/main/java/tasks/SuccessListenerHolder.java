/*
 * A queued entry that posts a SuccessNotifier for itself to the executor once the task reports
 * success; canceled and failed tasks are ignored. The static accessors let the notifier read the
 * listener under the holder's lock.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class SuccessListenerHolder implements TaskCompletionListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public SuccessListenerHolder(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            // The null check shares the notifier's lock because listener is a mutable field.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new SuccessNotifier(this, task));
        }
    }

    public static OnSuccessListener getListener(SuccessListenerHolder holder) {
        return holder.listener;
    }

    public static Object getLock(SuccessListenerHolder holder) {
        return holder.lock;
    }
}
