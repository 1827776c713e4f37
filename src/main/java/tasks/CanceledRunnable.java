/*
 * A runnable that takes the holder's lock and calls the holder's cancel listener if one is set.
 * When no listener is set, it does nothing.
 */
package tasks;

public final class CanceledRunnable implements Runnable {

    public final CanceledListenerHolder holder;

    public CanceledRunnable(CanceledListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        synchronized (CanceledListenerHolder.getLock(this.holder)) {
            if (CanceledListenerHolder.getListener(holder) != null) {
                CanceledListenerHolder.getListener(holder).onCanceled();
            }
        }
    }
}
