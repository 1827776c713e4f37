/*
 * Posts work to a Handler bound to the main looper, either at once or after a delay in
 * milliseconds. The handler is made once, when the class loads.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable work) {
        HANDLER.post(work);
    }

    public static void postDelayed(Runnable work, long delayMillis) {
        HANDLER.postDelayed(work, delayMillis);
    }
}
