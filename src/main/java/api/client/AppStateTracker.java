/*
 * Tracks whether the app's process is in the foreground from activity creation and resumption
 * (foreground) and the UI-hidden trim-memory level (background), through one shared instance that
 * install registers on the Application. The state lives in two atomic flags: known says whether
 * any value has been recorded yet, foreground holds that value. Until something is recorded,
 * isForeground can read the process importance once. Listeners hear only real changes, never
 * repeats of the same state.
 */
package api.client;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tells whether the app is in the foreground, and tells listeners when that changes. */
public final class AppStateTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Single instance; its monitor also guards the installed flag in install.
     */
    private static final AppStateTracker INSTANCE = new AppStateTracker();
    private final AtomicBoolean foreground = new AtomicBoolean();
    private final AtomicBoolean known = new AtomicBoolean();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean installed;

    /** Hears the app go to the foreground (true) or the background (false). */
    public interface Listener {
        void onStateChanged(boolean foreground);
    }

    public static AppStateTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Idempotent: the check and set under the instance lock keep a second call, even from another
     * thread, from registering the callbacks twice.
     */
    public static void install(@NonNull Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.installed) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.installed = true;
            }
        }
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /** The last known state; when none is known yet and asked to, reads it from the process state. */
    public boolean isForeground(boolean readIfUnknown) {
        // A lower importance number means more important, so any level up to IMPORTANCE_FOREGROUND
        // counts as foreground. The compareAndSet keeps a value that a lifecycle callback recorded
        // while the process state was being read, and drops the value that was read.
        if (readIfUnknown && !known.get()) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (known.compareAndSet(false, true)) {
                foreground.set(info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
            }
        }
        return foreground.get();
    }

    private void setForeground(boolean value) {
        known.set(true);
        // getAndSet returns the old value, so listeners hear only a change: with the app in the
        // background, a resume notifies true, and a second resume notifies nothing.
        if (foreground.getAndSet(value) != value) {
            // The copy-on-write list iterates over a snapshot, so a listener added during a
            // notification does not disturb this loop.
            for (Listener listener : listeners) {
                listener.onStateChanged(value);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        setForeground(true);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        setForeground(true);
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the UI-hidden level marks the background; other trim levels leave the state as it
        // is.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setForeground(false);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
