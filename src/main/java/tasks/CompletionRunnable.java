/*
 * A runnable that ListenerHolder posts to its executor. Under the holder's lock, it passes the
 * finished task to the holder's completion listener, or does nothing if that listener is null.
 */
package tasks;

public final class CompletionRunnable implements Runnable {
    public final ListenerHolder holder;
    public final Task task;

    public CompletionRunnable(ListenerHolder listenerHolder, Task task) {
        this.holder = listenerHolder;
        this.task = task;
    }

    public final void run() {
        synchronized (this.holder.lock) {
            if (this.holder.listener != null) {
                this.holder.listener.onComplete(this.task);
            }
        }
    }
}
