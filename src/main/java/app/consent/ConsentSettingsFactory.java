/*
 * Makes a new ConsentSettings on each get, from the Application that its provider returns.
 */
package app.consent;

import android.app.Application;

/** Makes the consent settings of the application. */
public final class ConsentSettingsFactory implements Factory {
    private final Provider2 applicationProvider;

    public ConsentSettingsFactory(Provider2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConsentSettings get() {
        return new ConsentSettings((Application) applicationProvider.get());
    }
}
