package analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers whether the services can be used for measurement, across starts. */
public final class ServiceFlags {
    private static final String KEY = "use_service";
    private final SharedPreferences preferences;

    public ServiceFlags(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    /** Null until a result has been kept. */
    public Boolean getFlag() {
        return preferences.contains(KEY) ? preferences.getBoolean(KEY, false) : null;
    }

    public void setFlag(boolean useService) {
        preferences.edit().putBoolean(KEY, useService).apply();
    }
}
