package app.consent;

/** Makes the consent info from the settings, the state snapshots and the form provider. */
public final class ConsentInfoFactory implements Factory {
    private final Provider2 settingsProvider;
    private final Provider2 sessionProvider;
    private final Provider2 signInProvider;

    public ConsentInfoFactory(Provider2 settingsProvider, Provider2 sessionProvider, Provider2 signInProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.signInProvider = signInProvider;
    }

    @Override
    public ConsentInfo get() {
        return new ConsentInfo((ConsentSettings) settingsProvider.get(), sessionProvider,
                (SignInHelper) signInProvider.get());
    }
}
