/*
 * Compares the running SDK level with API 20 for wear support and with API 26 for notification
 * channels.
 */
package device;

import android.os.Build;

/** What the running Android version supports. */
public final class SdkLevels {
    private SdkLevels() {
    }

    public static boolean hasWearSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    public static boolean supportsNotificationChannels() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
