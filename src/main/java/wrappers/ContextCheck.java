package wrappers;

import android.content.Context;
import android.os.Build;

/** Contexts that may not post notifications: those of instant apps. */
public final class ContextCheck {
    private ContextCheck() {
    }

    public static boolean isBlocked(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
