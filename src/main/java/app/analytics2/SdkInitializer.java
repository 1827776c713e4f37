/*
 * Abstract hook whose init receives the Application and reports its outcome as a boolean.
 */
package app.analytics2;

import android.app.Application;

public abstract class SdkInitializer {
    public abstract boolean init(Application context);
}
