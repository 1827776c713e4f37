package analytics.core;

import android.os.Bundle;

/** Adds a screen to an event's parameters. */
public final class ScreenBundles {
    private ScreenBundles() {
    }

    /** Puts the screen's name, class and id; over values already there only when told to. */
    public static void putScreenBundle(StorageConsent screen, Bundle params, boolean overwrite) {
        if (screen == null) {
            return;
        }
        if (overwrite || !params.containsKey("_sn")) {
            params.putString("_sn", screen.screenName);
        }
        if (overwrite || !params.containsKey("_sc")) {
            params.putString("_sc", screen.screenClass);
        }
        if (overwrite || !params.containsKey("_si")) {
            params.putLong("_si", screen.screenId);
        }
    }
}
