/*
 * Tests GoogleApiAvailabilityImpl against a Robolectric package manager in which the services
 * package is missing, mid-install, installed or disabled. It covers how an error code is read from
 * that package, which intent or pending intent resolves each code, and how error dialogs are
 * hosted in a support or a platform fragment depending on the activity. It also covers error
 * notifications, including a recheck delayed on the main looper. installServices replaces the
 * package each time it is called, so one test can switch its version and enabled flag between
 * assertions.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.base.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApiAvailabilityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final GoogleApiAvailabilityImpl availability = GoogleApiAvailabilityImpl.getImplInstance();

    private void installServices(int versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = PlayServicesUtil.SERVICES_PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void availabilityIsReadFromTheInstalledServicesPackage() throws Exception {
        // No services package is installed yet, so the check reports 1.
        assertEquals(1, availability.isGooglePlayServicesAvailable(context));
        // An open install session for the services package turns the missing-package result from 1
        // into 18. Abandoning the session afterwards keeps it out of the later assertions.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(PlayServicesUtil.SERVICES_PACKAGE);
        int session = context.getPackageManager().getPackageInstaller().createSession(params);
        assertEquals(18, availability.getErrorCode(context));
        context.getPackageManager().getPackageInstaller().abandonSession(session);

        installServices(PlayServicesUtil.VERSION_CODE, true);
        assertEquals(0, availability.getErrorCode(context));
        // Asking for one version more than the installed one yields 2.
        // ensureGooglePlayServicesAvailable then raises this case as a ResolutionException, whose
        // intent points at the store.
        assertEquals(2, availability.resolveErrorCode(context, PlayServicesUtil.VERSION_CODE + 1));
        availability.ensureGooglePlayServicesAvailable(context, PlayServicesUtil.VERSION_CODE);
        try {
            availability.ensureGooglePlayServicesAvailable(context, PlayServicesUtil.VERSION_CODE + 1);
            fail();
        } catch (ResolutionException e) {
            assertEquals(2, e.errorCode);
            assertEquals("com.android.vending", e.getIntent().getPackage());
        }
        // Reinstalling the same version with enabled set to false switches the result to 3, which
        // getErrorString names SERVICE_DISABLED.
        installServices(PlayServicesUtil.VERSION_CODE, false);
        assertEquals(3, availability.getErrorCode(context));
        assertEquals("SERVICE_DISABLED", availability.getErrorString(3));
        // A code without a name is rendered with its number in brackets.
        assertEquals("UNKNOWN_ERROR_CODE(99)", availability.getErrorString(99));
    }

    @Test
    public void resolutionIntentsLeadToTheStoreTheSettingsOrTheWearableApp() throws Exception {
        // The third argument becomes part of the store link's pcampaignid. That value is built
        // from gcore_, the library version, the tag between dashes, this app's package name and
        // its own version code; the tag here is n.
        Intent store = availability.getErrorResolutionIntent(context, 2, "n");
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("com.google.android.gms", store.getData().getQueryParameter("id"));
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        assertEquals("gcore_" + PlayServicesUtil.VERSION_CODE + "-n-" + context.getPackageName() + "-" + versionCode,
                store.getData().getQueryParameter("pcampaignid"));
        // Code 3 opens the system details page for the services package.
        Intent settings = availability.getErrorResolutionIntent(context, 3, null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.google.android.gms", settings.getDataString());
        // Code 9 has no resolution, so both the intent and the pending intent are null.
        assertNull(availability.getErrorResolutionIntent(context, 9, null));
        assertNull(availability.getErrorPendingIntent(context, 9, 0));
        // Code 1 does have a resolution, so this pending intent exists.
        assertNotNull(availability.getErrorResolutionPendingIntent(context, 1, 0, "d"));

        // On a watch, the same code 1 leads to the wearable app package instead of the store.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("com.google.android.wearable.app", availability.getErrorResolutionIntent(context, 1, null).getPackage());
    }

    @Test
    public void errorDialogShowsInAFragmentAndItsButtonStartsTheResolution() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] canceled = new int[1];
        // Code 0 needs no dialog, so nothing is shown and false is returned.
        assertFalse(availability.showErrorDialog(activity, 0, 5, null));
        assertTrue(availability.showErrorDialog(activity, 2, 5, dialog -> canceled[0]++));
        shadowOf(Looper.getMainLooper()).idle();
        // A FragmentActivity gets the support-library ErrorDialogFragment under this tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") instanceof ErrorDialogFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Code 2 uses the update title, text and button strings from the base resources.
        assertEquals(context.getString(R.string.common_google_play_services_update_title), shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.common_google_play_services_update_text), shadowOf(dialog).getMessage());
        assertEquals(context.getString(R.string.common_google_play_services_update_button),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button starts the resolution for a result, using the request code that was
        // passed to showErrorDialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        assertEquals("com.android.vending", started.intent.getPackage());
        // The button's dismissal is no cancel; cancelling a second dialog is.
        assertTrue(availability.showErrorDialog(activity, 2, 5, cancelled -> canceled[0]++));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the explicit cancel of the second dialog reached a cancel listener, so the counter
        // is 1.
        assertEquals(1, canceled[0]);

        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity gets the platform PlatformErrorDialogFragment instead, looked up in the
        // platform fragment manager under the same tag.
        assertTrue(availability.showErrorDialog(plain, 1, 6, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plain.getFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") instanceof PlatformErrorDialogFragment);
    }

    @Test
    public void errorNotificationsArePostedOnTheirChannel() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        availability.showErrorNotification(context, 1);
        // Code 1 posts the install notification under the id this test reads.
        Notification install = shadowOf(manager).getNotification(10436);
        assertEquals(context.getString(R.string.common_google_play_services_install_title),
                install.extras.getString(Notification.EXTRA_TITLE));
        // The notification names this channel, and the channel itself is registered with the
        // notification manager.
        assertEquals("com.google.android.gms.availability", install.getChannelId());
        assertNotNull(manager.getNotificationChannel("com.google.android.gms.availability"));

        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        // A ConnectionResult that carries its own PendingIntent can be resolved. The posted
        // notification's content intent then targets api.ResolutionActivity, not the given intent
        // directly.
        assertTrue(availability.tryResolveError(context, new ConnectionResult(6, resolution), 3));
        Intent wrapper = shadowOf(shadowOf(manager).getNotification(39789).contentIntent).getSavedIntent();
        assertEquals("api.ResolutionActivity", wrapper.getComponent().getClassName());
        // Code 9 without a pending intent cannot be resolved, so false is returned.
        assertFalse(availability.tryResolveError(context, new ConnectionResult(9), 3));
    }

    @Test
    public void anUpdatingServiceIsCheckedAgainTwoMinutesLater() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Code 18 posts nothing at first; the check is repeated two minutes later on the main
        // looper.
        availability.showErrorNotification(context, 18);
        assertEquals(0, shadowOf(manager).size());
        // idleFor advances the looper clock so the delayed recheck runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Still missing once the two minutes are up: the user is told to install it.
        assertNotNull(shadowOf(manager).getNotification(10436));
    }
}
