package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Follows which activity is on screen. When one comes up, the ad exposure timers restart; when it
 * goes, the open exposures are logged up to then.
 */
public final class Screens extends AnalyticsComponent implements Application.ActivityLifecycleCallbacks {
    @Nullable
    private volatile StorageConsent current;
    @Nullable
    private volatile StorageConsent last;

    public Screens(ServiceContext context) {
        super(context);
    }

    /** The screen on display; when none is, the last one if asked for, else null. */
    @Nullable
    public StorageConsent getCurrentScreen(boolean orLast) {
        StorageConsent screen = current;
        return screen != null || !orLast ? screen : last;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        current = new StorageConsent(activity.getClass().getSimpleName(), activity.getClass().getName(),
                context.getIdGenerator().nextId());
        long now = context.getClock().elapsedRealtime();
        getExecutor().execute(new DelayedCallback(context.getTimingTracker(), now));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long now = context.getClock().elapsedRealtime();
        AdExposureTracker tracker = context.getTimingTracker();
        StorageConsent screen = current;
        getExecutor().execute(() -> tracker.endAllExposures(now, screen));
        last = screen;
        current = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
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
}
