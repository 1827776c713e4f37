/*
 * Builds the consent component. The application must be set to a non-null value before build, or
 * build throws IllegalStateException naming the Application class.
 */
package app.consent;

import android.app.Application;

/** Builds the consent graph for the application. */
public final class ConsentComponentBuilder {
    private Application application;

    public ConsentComponentBuilder(ConsentPlaceholder unused) {
    }

    public ConsentComponentBuilder setApplication(Application application) {
        // A null application throws NullPointerException here, at once, rather than at build.
        this.application = Checks.checkNotNull(application);
        return this;
    }

    public ConsentComponent build() {
        Checks.checkBuilderRequirement(application, Application.class);
        return new ConsentComponent2(application, null);
    }
}
