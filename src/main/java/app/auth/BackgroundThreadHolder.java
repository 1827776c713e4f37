package app.auth;

import android.os.HandlerThread;
import android.os.Looper;

/** Holds the shared background thread on which API calls are handled. */
public class BackgroundThreadHolder {
    private static HandlerThread thread;

    public static synchronized HandlerThread getThread() {
        if (thread == null) {
            thread = new HandlerThread("ApiHandler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
        }
        return thread;
    }

    static synchronized boolean isCurrentThread() {
        return thread != null && Looper.myLooper() == thread.getLooper();
    }
}
