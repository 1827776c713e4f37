package app.consent;

import java.util.concurrent.Executor;

/** Makes the consent change listener on the background executor. */
public final class ConsentListenerFactory implements Factory {
    private final Provider2 executorProvider;

    public ConsentListenerFactory(Provider2 executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public ConsentListener get() {
        return new ConsentListener((Executor) executorProvider.get());
    }
}
