package app.consent;

/** Holds the provider of the shared form state. */
public final class FormFactoryHolder {
    private static final FormObjectProvider INSTANCE = new FormObjectProvider();

    private FormFactoryHolder() {
    }

    public static FormObjectProvider getInstance() {
        return INSTANCE;
    }
}
