package analytics.core;

import timing.Clock;

/** Remembers when the connection to the service was last used. */
public final class ConnectionHelper {
    private final Clock clock;
    private long lastUsed;

    public ConnectionHelper(Clock clock) {
        this.clock = clock;
    }

    public void reset() {
        lastUsed = clock.elapsedRealtime();
    }
}
