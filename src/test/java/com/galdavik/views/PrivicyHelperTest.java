/*
 * Checks that PrivicyHelper.check skips its privacy dialog when consent was already saved for the
 * current version code. With both preferences set, the confirm listener fires at once and no
 * dialog is created.
 */
package com.galdavik.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galdavik.utils.AppVersionHelper;
import com.galdavik.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivicyHelperTest {
    @Test
    public void consentSavedForThisVersionConfirmsAtOnceWithoutADialog() {
        Application app = RuntimeEnvironment.getApplication();
        // What the dialog's confirm button saves: the version code and the flag, each under its own key.
        SpHelper.put(app, "sp_version_code", AppVersionHelper.getAppVersionCode(app));
        SpHelper.put(app, "sp_privacy", true);
        List<String> heard = new ArrayList<>();
        // check runs synchronously in this case: the listener has already been called by the time
        // check returns.
        new PrivicyHelper(app).setConfirmClickListener(() -> heard.add("confirmed")).check();
        assertEquals(List.of("confirmed"), heard);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
