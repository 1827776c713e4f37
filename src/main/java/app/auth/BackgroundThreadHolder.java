/*
 * Holds one process-wide instance, made on the first getInstance call, that binds and unbinds
 * services through the application context. It also holds a shared background HandlerThread,
 * created and started lazily by the first getThread call. isCurrentThread stays false until that
 * thread exists. Binding problems are logged rather than thrown: a SecurityException becomes
 * false, and an unbind of something not bound is ignored.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;

/** Binds clients to the services, and holds the shared background thread API calls run on. */
public class BackgroundThreadHolder {
    private static HandlerThread thread;
    private static BackgroundThreadHolder instance;
    private final Context context;

    public BackgroundThreadHolder(Context context) {
        // The application context keeps the holder from pinning an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BackgroundThreadHolder getInstance(Context context) {
        // Contexts passed to later calls are ignored once the instance exists.
        if (instance == null) {
            instance = new BackgroundThreadHolder(context);
        }
        return instance;
    }

    public static synchronized HandlerThread getThread() {
        if (thread == null) {
            thread = new HandlerThread("ApiHandler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
        }
        return thread;
    }

    static synchronized boolean isCurrentThread() {
        // Before getThread has ever run, thread is null and this returns false.
        return thread != null && Looper.myLooper() == thread.getLooper();
    }

    /** Binds the requested service; false when the system refuses the binding. */
    public boolean bindService(ServiceRequest request, KeyRequest connection, String tag, Executor executor) {
        Intent intent = new Intent(request.action).setPackage(request.packageName);
        try {
            // The executor overload of bindService exists only from API 29; otherwise the flags
            // overload is used.
            if (executor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return context.bindService(intent, request.bindFlags, executor, connection);
            }
            return context.bindService(intent, connection, request.bindFlags);
        } catch (SecurityException e) {
            Log.w("ConnectionTracker", tag + ": unable to bind " + request.action, e);
            return false;
        }
    }

    /**
     * Only the connection is used for unbinding; action and tag appear only in the log.
     */
    public void unbindService(String action, String packageName, int bindFlags, KeyRequest connection, String tag, boolean dynamic) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.w("ConnectionTracker", tag + ": " + action + " was not bound", e);
        }
    }
}
