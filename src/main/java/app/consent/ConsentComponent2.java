/*
 * Builds the application-wide consent provider graph from an Application, creating each provider
 * in the constructor from ones assigned before it. Caching wrappers surround the settings, form
 * factory, sign-in, listener and consent info providers, while the loader, store, component and
 * session factories are stored unwrapped. The static getters let AppComponent share these
 * providers, and getConsentInfo and getFormProvider resolve the two public results by casting what
 * their providers return.
 */
package app.consent;

import android.app.Application;

/**
 * Consent component.
 */
public final class ConsentComponent2 extends ConsentComponent {
    public final ConsentComponent2 self = this;
    public final DependencyProvider applicationProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider formFactoryProvider;
    public final DependencyProvider signInProvider;
    public final DependencyProvider apiManager;
    public final DependencyProvider consentInfoProvider;
    public final DependencyProvider listenerProvider;
    public final DependencyProvider storeProvider;
    public final DependencyProvider componentProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider consentProvider;

    /**
     * Creates a consent component.
     */
    public ConsentComponent2(Application application, ConsentPlaceholder delegate) {
        applicationProvider = InstanceProvider.of(application);
        settingsProvider = CachedProvider.of(new ConsentSettingsFactory(applicationProvider));
        formFactoryProvider = CachedProvider.of(FormFactoryHolder.getInstance());
        // Receives the component itself, so every field assigned after this line is still null
        // while this constructor runs.
        apiManager = new ComponentBuilderFactory(this);
        // Assigned after apiManager because the sign-in factory is built from it.
        signInProvider = CachedProvider.of(new SignInHelperFactory(apiManager,
            SharedInstanceHolder.getInstance()));
        consentInfoProvider = new ConsentInfoLoader(applicationProvider, settingsProvider);
        listenerProvider = CachedProvider.of(new ConsentListenerFactory(SharedInstanceHolder.getInstance()));
        storeProvider = new ConsentStoreProvider(applicationProvider,
            settingsProvider,
            SharedInstanceHolder.getInstance());
        // Passes storeProvider unwrapped because ComponentProvider casts the provider itself to
        // ConsentStoreProvider.
        componentProvider = new ComponentProvider(listenerProvider,
            storeProvider,
            settingsProvider);
        // Takes nine providers, all assigned above; moving this line earlier would pass nulls.
        sessionProvider = new ConsentSessionFactory(applicationProvider,
            formFactoryProvider,
            ModuleHolder.getInstance(),
            SharedInstanceHolder.getInstance(),
            settingsProvider,
            signInProvider,
            consentInfoProvider,
            componentProvider,
            listenerProvider);
        consentProvider = CachedProvider.of(new ConsentInfoFactory(settingsProvider,
            sessionProvider,
            signInProvider));
    }

    /**
     * Static accessors that let AppComponent reuse this component's providers instead of building
     * new ones.
     */
    public static DependencyProvider getStoreProvider(ConsentComponent2 component) {
        return component.storeProvider;
    }

    public static DependencyProvider getListenerProvider(ConsentComponent2 component) {
        return component.listenerProvider;
    }

    public static DependencyProvider getFormFactoryProvider(ConsentComponent2 component) {
        return component.formFactoryProvider;
    }

    public static DependencyProvider getApplicationProvider(ConsentComponent2 component) {
        return component.applicationProvider;
    }

    public static ConsentComponent2 getSelf(ConsentComponent2 component) {
        return component.self;
    }

    public static DependencyProvider getSettingsProvider(ConsentComponent2 component) {
        return component.settingsProvider;
    }

    /**
     * Casts the cached consent provider's result; it throws if that result is not a ConsentInfo.
     */
    @Override
    public final ConsentInfo getConsentInfo() {
        return (ConsentInfo) consentProvider.get();
    }

    /**
     * Returns the sign-in helper as the form provider by casting signInProvider's result.
     */
    @Override
    public final SignInHelper getFormProvider() {
        return (SignInHelper) signInProvider.get();
    }
}
