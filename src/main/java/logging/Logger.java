/*
 * Static wrappers that pass a tag and message straight to android.util.Log at debug, warning and
 * error level.
 */
package logging;

import android.util.Log;

/** The app's log. */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
