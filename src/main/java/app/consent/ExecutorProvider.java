/*
 * Hands out the shared ThreadUtils executor, checked for null, which must be set before get runs.
 */
package app.consent;

import java.util.concurrent.Executor;

/**
 * Provides executor.
 */
public final class ExecutorProvider implements Factory {

    @Override
    public final Object get() {
        Executor executor = ThreadUtils.executor;
        Checks.checkNotNull(executor);
        return executor;
    }
}
