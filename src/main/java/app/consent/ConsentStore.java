package app.consent;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Writes what a consent form answers into the app's default preferences, where ad SDKs read
 * consent, on the background executor; a "consent_status" value becomes the kept status.
 */
public final class ConsentStore {
    private final Application application;
    private final ConsentSettings settings;
    private final Executor executor;

    public ConsentStore(Application application, ConsentSettings settings, Executor executor) {
        this.application = application;
        this.settings = settings;
        this.executor = executor;
    }

    public void write(Map<String, String> values, Runnable done) {
        executor.execute(() -> {
            @SuppressWarnings("deprecation")
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
            for (Map.Entry<String, String> value : values.entrySet()) {
                if ("consent_status".equals(value.getKey())) {
                    settings.setConsentStatus(Integer.parseInt(value.getValue()));
                } else {
                    editor.putString(value.getKey(), value.getValue());
                }
            }
            editor.commit();
            done.run();
        });
    }
}
