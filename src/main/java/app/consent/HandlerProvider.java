/*
 * Factory that builds a new ConsentWebView on each get call from a resolved ResolutionHolder, the
 * shared main-thread Handler from ThreadUtils and a session from the session provider.
 */
package app.consent;

import android.os.Handler;

/**
 * Provides the consent web view.
 */
public final class HandlerProvider implements Factory {
    public final Provider2 resolutionHolderProvider;
    public final Provider2 secondProvider;
    public final Provider2 sessionProvider;

    public HandlerProvider(Provider2 resolutionHolderProvider,
                          Provider2 secondProvider,
                          Provider2 sessionProvider) {
        this.resolutionHolderProvider = resolutionHolderProvider;
        this.secondProvider = secondProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final ConsentWebView get() {
        ResolutionHolder resolutionHolder = (ResolutionHolder) resolutionHolderProvider.get();
        Handler handler = ThreadUtils.mainHandler;
        // The main handler must be set before get runs, since it is checked here rather than
        // created.
        Checks.checkNotNull(handler);
        // Casts the provider itself, so sessionProvider must be a ConsentSessionProvider, which is
        // what AppComponent passes.
        ConsentSessionProvider consentSessionProvider = (ConsentSessionProvider) sessionProvider;
        return new ConsentWebView(resolutionHolder, handler, consentSessionProvider.get());
    }
}
