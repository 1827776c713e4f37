/*
 * Creates a new ConsentStore on each get call from the application and settings supplied by
 * providers, plus the shared ThreadUtils executor.
 */
package app.consent;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ConsentStoreProvider implements Factory {

    public final Provider2 applicationProvider;
    public final Provider2 settingsProvider;
    public final Provider2 executorProvider;

    public ConsentStoreProvider(
            Provider2 applicationProvider,
            Provider2 settingsProvider,
            Provider2 executorProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ConsentStore get() {
        Application application = (Application) applicationProvider.get();
        ConsentSettings settings = (ConsentSettings) settingsProvider.get();
        // The executor is read from ThreadUtils rather than executorProvider, and it is checked
        // for null before the store is built.
        Executor executor = ThreadUtils.executor;
        Checks.checkNotNull(executor);
        return new ConsentStore(application, settings, executor);
    }
}
