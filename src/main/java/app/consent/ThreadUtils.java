package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The consent graph's main-thread handler and its background executor. */
public final class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }
}
