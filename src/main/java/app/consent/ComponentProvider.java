/*
 * Factory that reads a listener, a store and settings from three providers and combines them into
 * a new ComponentBundle on each get call.
 */
package app.consent;

/**
 * Provides app dependencies.
 */
public final class ComponentProvider implements Factory {
    public final Provider2 owner;
    public final Provider2 storeProvider;
    public final Provider2 tokenProvider;

    public ComponentProvider(Provider2 owner, Provider2 storeProvider, Provider2 tokenProvider) {
        this.owner = owner;
        this.storeProvider = storeProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final ComponentBundle get() {
        ConsentListener owner = (ConsentListener) this.owner.get();
        // Casts the provider itself, not its result, so storeProvider must be a
        // ConsentStoreProvider or this throws ClassCastException.
        ConsentStore store = ((ConsentStoreProvider) storeProvider).get();
        ConsentSettings settings = (ConsentSettings) tokenProvider.get();
        return new ComponentBundle(owner, store, settings);
    }
}
