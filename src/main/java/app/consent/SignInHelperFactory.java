package app.consent;

/** Makes the form provider from the form builders. */
public final class SignInHelperFactory implements Factory {
    private final Provider2 builderProvider;

    public SignInHelperFactory(Provider2 builderProvider, Provider2 executorProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public SignInHelper get() {
        return new SignInHelper(builderProvider);
    }
}
