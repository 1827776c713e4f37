/*
 * Builds a new ConnectionRequest on each get. It pulls the application, the shared form state, the
 * forms' context, the settings and the page from their providers and casts each one to the type
 * the request expects.
 */
package app.consent;

import android.app.Application;

/** Makes the form of the graph's page, with its context and web view. */
public final class NetworkInfo implements Factory {
    private final Provider2 applicationProvider;
    private final Provider2 formStateProvider;
    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 pageProvider;
    private final Provider2 webViewProvider;

    public NetworkInfo(Provider2 applicationProvider, Provider2 formStateProvider, Provider2 contextProvider,
            Provider2 settingsProvider, Provider2 pageProvider, Provider2 webViewProvider) {
        this.applicationProvider = applicationProvider;
        this.formStateProvider = formStateProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.pageProvider = pageProvider;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public ConnectionRequest get() {
        // The web view provider itself is handed over, not its value, so no web view is made here.
        // A provider that yields another type makes this call fail with ClassCastException.
        return new ConnectionRequest((Application) applicationProvider.get(), (FormObject) formStateProvider.get(),
                (ResolutionHolder) contextProvider.get(), (ConsentSettings) settingsProvider.get(),
                (StringPair) pageProvider.get(), webViewProvider);
    }
}
