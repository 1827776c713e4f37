package device;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells what kind of device and install the app runs on. */
public final class InstantAppDetector {
    private InstantAppDetector() {
    }

    /** True for an instant app, which may not post notifications. */
    public static boolean isInstantApp(Context context) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }

    /** True on a watch. */
    public static boolean isWatch(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** True on a watch that has no store of its own, so updates go through the wearable app. */
    public static boolean isStandalone(Context context) {
        if (!isWatch(context)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
