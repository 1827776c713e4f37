package internal;

import android.app.PendingIntent;
import android.os.Build;

/** Flags every pending intent of the app carries: immutable where the platform has the flag. */
public final class PendingIntentFlags {
    public static final int BASE_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
