package app.consent;

import android.app.Application;
import android.content.Context;

/** Holds the shared component instance. */
public abstract class ConsentComponent {

    public static ConsentComponent instance;

    /**
     * Returns the shared component instance, building it on first use.
     *
     * @param applicationContext the application context
     */
    public static ConsentComponent getInstance(Context applicationContext) {
        // Locking on the class makes concurrent first calls build only one instance.
        synchronized (ConsentComponent.class) {
            if (instance == null) {
                ConsentComponentBuilder builder = new ConsentComponentBuilder(null);
                // Only the application context is kept, so a passed activity is not held by the
                // shared instance.
                builder.setApplication((Application) applicationContext.getApplicationContext());
                instance = builder.build();
            }
            return instance;
        }
    }

    public abstract SignInHelper getFormProvider();

    public abstract ConsentInfo getConsentInfo();
}
