/*
 * Pairs an OnCompleteListener with its executor. onComplete checks under lock that a listener is
 * still set, then posts a CompletionRunnable, which checks again under the same lock before
 * calling the listener.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ListenerHolder implements TaskCompletionListener {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Not final and guarded by lock; setting it to null stops any later notifications.
     */
    public OnCompleteListener listener;


    public ListenerHolder(@NonNull Executor executor, @NonNull OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener getListener(ListenerHolder holder) {
        return holder.listener;
    }

    public static Object getLock(ListenerHolder holder) {
        return holder.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // The lock is released before posting, so the listener can change in between;
        // CompletionRunnable therefore checks it again.
        this.executor.execute(new CompletionRunnable(this, task));
    }
}
