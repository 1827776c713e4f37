package app.consent;

/** The consent state's three parts: change listener, store and kept settings. */
public final class ComponentBundle {
    public final ConsentListener listener;
    public final ConsentStore store;
    public final ConsentSettings settings;

    public ComponentBundle(ConsentListener listener, ConsentStore store, ConsentSettings settings) {
        this.listener = listener;
        this.store = store;
        this.settings = settings;
    }
}
