/*
 * Keeps completion listeners in a FIFO queue that is created on first use, and passes the finished
 * task to each one when drained. The lock guards both the queue and the draining flag. Listeners
 * are called outside the lock, so a listener that adds another is served by the loop already
 * running, and a nested drain call returns at once.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {
    public final Object lock = new Object();
    public Queue<TaskCompletionListener> listeners;
    public boolean draining;

    public final void addListener(@NonNull TaskCompletionListener completeListener) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(completeListener);
        }
    }

    // Notifies queued listeners one at a time; a call made while draining returns at once.
    public final void drainListeners(@NonNull Task task) {
        TaskCompletionListener completeListener;
        synchronized (this.lock) {
            if (this.listeners == null) {
                return;
            }
            if (this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            synchronized (this.lock) {
                // poll removes each listener, so this queue notifies a listener at most once.
                // Listeners added after the flag is cleared wait for the next drain call.
                completeListener = this.listeners.poll();
                if (completeListener == null) {
                    this.draining = false;
                    return;
                }
            }
            completeListener.onComplete(task);
        }
    }
}
