package app.consent;

import android.app.Application;
import android.content.ContextWrapper;

/** The context the consent forms' web views run in: the application's. */
public final class ResolutionHolder extends ContextWrapper {
    public ResolutionHolder(Application application) {
        super(application);
    }
}
