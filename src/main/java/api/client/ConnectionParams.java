/*
 * Immutable holder grouping a connection info with an attempt number, a delay in milliseconds and
 * a flags value; it only stores them.
 */
package api.client;

import app.auth.ConnectionInfo;

/**
 * Tuple data holder
 */
public final class ConnectionParams {
    public final ConnectionInfo client;

    public final int attempt;

    public final long delayMillis;

    public final int flags;

    public ConnectionParams(ConnectionInfo clientImpl, int attempt, long delayMillis, int flags) {
        this.client = clientImpl;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
        this.flags = flags;
    }
}
