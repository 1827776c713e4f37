package analytics.core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.common.ApiAvailability;

/** Whether the platform services can serve measurement, and at which version. */
public final class ServicesAvailability {
    private final Context context;

    public ServicesAvailability(Context context) {
        this.context = context;
    }

    /** 0 when usable at the given version, else the availability code. */
    public int checkAvailability(int minVersion) {
        return ApiAvailability.getInstance().resolveErrorCode(context, minVersion);
    }

    /** The installed services version in thousands; 0 when they are not installed. */
    public int getVersion() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether the installed services are at least the given version; the default when not installed. */
    public boolean isAtLeast(int version, boolean whenUnknown) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= version;
        } catch (PackageManager.NameNotFoundException e) {
            return whenUnknown;
        }
    }
}
