/*
 * Keeps the runnables registered with addListener and, on notifyChanged, hands each one to the
 * executor. The copy-on-write list lets listeners be added while a notification is iterating.
 */
package app.consent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Tells whoever asked that the stored consent changed, on the background executor. */
public final class ConsentListener {
    private final Executor executor;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public ConsentListener(Executor executor) {
        this.executor = executor;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            // Each listener is submitted on its own, so the order they run in and their threads
            // depend on the executor.
            executor.execute(listener);
        }
    }
}
