/*
 * Assembles a new ConsentSession on each get call from its injected providers. The application,
 * resolution holder, listener, form request and settings come from provider get calls. The main
 * handler and executor are read from ThreadUtils and null-checked. The store comes from calling
 * the ConsentStoreProvider passed in as subComponentProvider.
 */
package app.consent;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ConsentSessionProvider implements Factory {

    public final Provider2 applicationProvider;
    public final Provider2 webViewProvider;
    public final Provider2 handlerProvider;
    public final Provider2 executorProvider;
    public final Provider2 storeProvider;
    public final Provider2 subComponentProvider;
    public final Provider2 formFactoryProvider;
    public final Provider2 settingsProvider;

    public ConsentSessionProvider(Provider2 applicationProvider,
                           Provider2 webViewProvider,
                           Provider2 handlerProvider,
                           Provider2 executorProvider,
                           Provider2 storeProvider,
                           Provider2 subComponentProvider,
                           Provider2 formFactoryProvider,
                           Provider2 settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.webViewProvider = webViewProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.subComponentProvider = subComponentProvider;
        this.formFactoryProvider = formFactoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ConsentSession get() {
        Application applicationContext = (Application) applicationProvider.get();
        ResolutionHolder resolutionHolder = (ResolutionHolder) webViewProvider.get();
        // The handler and executor come from ThreadUtils static fields, not from handlerProvider
        // or executorProvider. Each is passed through Checks.checkNotNull before ConsentSession
        // receives it.
        Handler mainHandler = ThreadUtils.mainHandler;
        Checks.checkNotNull(mainHandler);
        Executor executor = ThreadUtils.executor;
        Checks.checkNotNull(executor);
        // subComponentProvider must be a ConsentStoreProvider, because it is cast to that class;
        // its get builds a fresh ConsentStore for every session. The other provider results are
        // cast to the parameter types ConsentSession expects, so a provider that yields another
        // type throws ClassCastException here.
        return new ConsentSession(
                applicationContext,
                resolutionHolder,
                mainHandler,
                executor,
                (ConsentListener) storeProvider.get(),
                ((ConsentStoreProvider) subComponentProvider).get(),
                (ConnectionRequest) formFactoryProvider.get(),
                (ConsentSettings) settingsProvider.get());
    }
}
