package analytics.core;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/** Hands out ids that differ within the process, from a random start. */
public final class IdGenerator {
    private final AtomicLong next = new AtomicLong(new SecureRandom().nextLong() >>> 1);

    public long nextId() {
        return next.getAndIncrement();
    }
}
