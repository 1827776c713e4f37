package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, from the manifest: the application, then the
 * launcher activity; prints what came of it. Not part of the test suite: run it with
 * {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + application.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(launch, 0);
        String name = launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        try {
            Robolectric.buildActivity(type, launch).setup();
            System.out.println("Launcher activity is up.");
        } catch (UnsatisfiedLinkError native_) {
            System.out.println("The launcher activity stopped at its native lifecycle: " + native_.getMessage());
            System.out.println("Its body is bound at run time by the protector, whose payload is not in the tree.");
        }
    }
}
