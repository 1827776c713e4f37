/*
 * Wraps a connection manager and a suspension cause into a Runnable that passes both to
 * ConnectionManager.suspend when it runs.
 */
package api.client;

/** Runs a connection's suspension on the manager's handler. */
public final class ConnectionSuspendedTask implements Runnable {
    private final ConnectionManager manager;
    private final int cause;

    public ConnectionSuspendedTask(ConnectionManager manager, int cause) {
        this.manager = manager;
        this.cause = cause;
    }

    @Override
    public void run() {
        ConnectionManager.suspend(manager, cause);
    }
}
