/*
 * Runnable that calls ConnectionManager.completeConnection on the stored manager, so that step can
 * be scheduled as a Runnable.
 */
package api.client;

public final class ForwardingRunnable implements Runnable {
    public final ConnectionManager manager;

    public ForwardingRunnable(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final void run() {
        ConnectionManager.completeConnection(this.manager);
    }
}
