/*
 * Each get makes a new ResolutionHolder around the application from its provider. That provider's
 * value must be an Application, or the cast throws.
 */
package app.consent;

import android.app.Application;

/** Makes the forms' context from the application. */
public final class ResolutionHolderFactory implements Factory {
    private final Provider2 applicationProvider;

    public ResolutionHolderFactory(Provider2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ResolutionHolder get() {
        return new ResolutionHolder((Application) applicationProvider.get());
    }
}
