/*
 * Tracks the application's single instance and the activities it hosts, through lifecycle
 * callbacks registered in onCreate. Two pieces of state are kept: a list of activities in creation
 * order, and the activity most recently resumed. getTopActivity reads the list and
 * getCurrentActivity reads the resumed one. getInstance returns null until onCreate has run.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The application: keeps its context and the activities that are alive, for the overlay. */
public class AppCore extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    private static AppCore instance;
    /**
     * Added on create and removed on destroy, so the last entry is the newest activity still
     * alive.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    public static AppCore getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }

    /** The activity in the foreground, or null while none is resumed. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The last activity created that is not yet destroyed. */
    public Activity getTopActivity() {
        // Example: create A, then B, then destroy B; the list is [A] and A is returned.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check means a pause of some other activity cannot clear a newer resumed
        // one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
