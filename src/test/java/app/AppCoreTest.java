/*
 * Drives a plain Activity through its lifecycle with Robolectric and checks how AppCore tracks it.
 * While resumed, it is both current and top; once paused, it is no longer current but is still
 * top; once destroyed, it is no longer top either.
 */
package app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    @Test
    public void startedActivityBecomesCurrentAndLeavesWhenDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AppCore core = AppCore.getInstance();
        assertSame(controller.get(), core.getCurrentActivity());
        assertSame(controller.get(), core.getTopActivity());

        // Pausing alone is what separates the two getters: getTopActivity keeps the activity until
        // it is destroyed.
        controller.pause();
        assertNull(core.getCurrentActivity());
        assertSame(controller.get(), core.getTopActivity());

        controller.stop().destroy();
        assertNull(core.getTopActivity());
    }
}
