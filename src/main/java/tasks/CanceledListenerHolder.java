/*
 * A queued entry that reacts to a completed task only when the task was canceled, handing a
 * CanceledRunnable built around this holder to the executor. The listener and its lock are exposed
 * through static accessors for that runnable.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class CanceledListenerHolder implements TaskCompletionListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public CanceledListenerHolder(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isCanceled()) {
            // listener is not final, so its null check takes the same lock the accessors expose; a
            // null listener schedules nothing.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new CanceledRunnable(this));
        }
    }

    public static OnCanceledListener getListener(CanceledListenerHolder holder) {
        return holder.listener;
    }

    public static Object getLock(CanceledListenerHolder holder) {
        return holder.lock;
    }
}
