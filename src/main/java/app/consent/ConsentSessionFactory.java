package app.consent;

/** Makes a snapshot of the consent state, read through the loader, that the consent info hands out. */
public final class ConsentSessionFactory implements Factory {
    private final Provider2 consentInfoLoader;

    public ConsentSessionFactory(Provider2 applicationProvider, Provider2 formFactoryProvider, Provider2 handlerProvider,
            Provider2 executorProvider, Provider2 settingsProvider, Provider2 signInProvider, Provider2 consentInfoLoader,
            Provider2 componentProvider, Provider2 listenerProvider) {
        this.consentInfoLoader = consentInfoLoader;
    }

    @Override
    public ConsentData get() {
        return (ConsentData) consentInfoLoader.get();
    }
}
