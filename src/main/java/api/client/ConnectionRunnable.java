/*
 * Disconnects the client of the adapter's connection manager, with a message made of the client's
 * class name that gives sign-out as the reason.
 */
package api.client;

/** After a sign-out, disconnects the client of the adapter's connection. */
public final class ConnectionRunnable implements Runnable {
    private final ConnectionCallbackAdapter adapter;

    public ConnectionRunnable(ConnectionCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ConnectionManager.clientOf(adapter.manager)
                .disconnect(ConnectionManager.clientOf(adapter.manager).getClass().getName() + " disconnecting because it was signed out.");
    }
}
