/*
 * Assembles the per-form provider graph on top of a ConsentComponent2, reusing its application,
 * settings, listener, store and form-factory providers and adding its own settings, session,
 * handler and resolution providers. The constructor wires them in dependency order, and createForm
 * returns what the delegate provider yields, cast to ConnectionRequest. A DelegateProvider breaks
 * a construction cycle: the session provider needs a reference up front, while the provider it
 * forwards to is built last from the handler provider, which itself depends on the session
 * provider.
 */
package app.consent;

/**
 * Dependency component.
 */
public final class AppComponent implements FormFactory {
    public final AppComponent self = this;
    public final ConsentComponent2 consentComponent2;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider stringPairProvider;
    public final DependencyProvider delegateHolder;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider handlerProvider;

    public AppComponent(ConsentComponent2 consentComponent2, StringPair stringPair, ConsentFlags moduleInfo) {
        this.consentComponent2 = consentComponent2;
        this.settingsProvider = CachedProvider.of(new ResolutionHolderFactory(ConsentComponent2.getApplicationProvider(consentComponent2)));
        this.stringPairProvider = InstanceProvider.of(stringPair);
        // Created empty so the session provider can hold a reference to it before the object it
        // forwards to exists.
        this.delegateHolder = new DelegateProvider();
        this.sessionProvider = new ConsentSessionProvider(
            ConsentComponent2.getApplicationProvider(consentComponent2),
            settingsProvider,
            ModuleHolder.getInstance(),
            SharedInstanceHolder.getInstance(),
            ConsentComponent2.getListenerProvider(consentComponent2),
            ConsentComponent2.getStoreProvider(consentComponent2),
            delegateHolder,
            ConsentComponent2.getSettingsProvider(consentComponent2));
        this.handlerProvider = new HandlerProvider(settingsProvider,
            ModuleHolder.getInstance(),
            sessionProvider);
        DependencyProvider resolutionHolder = CachedProvider.of(new NetworkInfo(
            ConsentComponent2.getApplicationProvider(consentComponent2),
            ConsentComponent2.getFormFactoryProvider(consentComponent2),
            settingsProvider,
            ConsentComponent2.getSettingsProvider(consentComponent2),
            stringPairProvider,
            handlerProvider));
        // Must run after resolutionHolder is built; it points delegateHolder at the cached
        // NetworkInfo provider, closing the cycle through handlerProvider and sessionProvider.
        DelegateProvider.setDelegate(delegateHolder, resolutionHolder);
    }

    @Override
    public final ConnectionRequest createForm() {
        // The cast expects the delegate's target to yield a ConnectionRequest; any other type
        // throws ClassCastException here.
        return (ConnectionRequest) delegateHolder.get();
    }
}
