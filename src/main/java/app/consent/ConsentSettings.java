package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent status kept for the app: 0 unknown (no answer yet), 1 not required, 2 required,
 * 3 obtained.
 */
public final class ConsentSettings {
    private final SharedPreferences preferences;

    public ConsentSettings(Application application) {
        preferences = application.getSharedPreferences("app.consent.settings", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return preferences.getInt("consent_status", 0);
    }

    public void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }
}
