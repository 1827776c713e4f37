package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.ump.FormError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ConsentComponentTest {
    private static final StringPair PAGE = new StringPair("https://consent.example/", "<html>consent</html>");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // Both fields are static caches; without resetting them, one test's instance or device
        // hash would carry into the next.
        ConsentComponent.instance = null;
        DeviceIdHasher.hashedDeviceId = null;
    }

    private void dismissed(FormError error) {
        // A null error means a plain dismissal; otherwise the code and message are joined so
        // assertions can compare them as strings.
        heard.add(error == null ? "dismissed" : error.getErrorCode() + " " + error.getMessage());
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void link(ConnectionRequest form, String url) {
        ShadowWebView web = shadowOf(form.getWebView());
        // The web view client must claim the link by returning true, rather than let the view load
        // it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(form.getWebView(), url));
        idleMain();
    }

    /**
     * Queues a marker task on the executor and waits up to five seconds for it to run, then idles
     * the main looper so that anything posted back gets delivered.
     */
    private static void drainExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        idleMain();
    }

    @Test
    public void theSharedGraphHandsOutTheConsentInfoAndTheFormProvider() {
        ConsentComponent component = ConsentComponent.getInstance(app);
        assertSame(component, ConsentComponent.getInstance(app));
        assertSame(component.getFormProvider(), component.getFormProvider());
        ConsentInfo info = component.getConsentInfo();
        // A fresh install has status 0, no consent decision, and a debug identifier equal to the
        // hashed device id.
        assertEquals(0, info.getConsentStatus());
        assertNull(info.getConsentData().consentGiven);
        assertEquals(DeviceIdHasher.getHashedDeviceId(app), info.getConsentData().debugInfo.identifier);
    }

    @Test
    public void aLoadedFormIsShownOverTheActivityAndKeepsWhatThePageWrites() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentComponent component = ConsentComponent.getInstance(app);
        // Status 2 is stored before the form loads, so the loaded page is told 2 in its first
        // script call.
        new ConsentSettings(app).setConsentStatus(2);
        ConnectionRequest form = component.getFormProvider().loadAndShowForm(activity, PAGE, this::dismissed);
        assertEquals(PAGE.getSecond(), shadowOf(form.getWebView()).getLastLoadDataWithBaseURL().data);

        // The loaded link shows the dialog and pushes the stored status into the page.
        link(form, "consent://loaded");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("UMP_consentStatus({\"status\":2});", shadowOf(form.getWebView()).getLastEvaluatedJavascript());

        // A write link carries its keys as query parameters. consent_status updates the stored
        // status, and the IABTCF_ key lands in default shared preferences as a string.
        link(form, "consent://write?consent_status=3&IABTCF_gdprApplies=1");
        drainExecutor();
        assertEquals(3, component.getConsentInfo().getConsentStatus());
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_gdprApplies", null));
        // After a write, the web view is marked as submitted and the new status 3 is pushed back
        // to the page.
        assertTrue(ConsentWebView.isConsentSubmitted(form.getWebView()));
        assertEquals("UMP_consentStatus({\"status\":3});", shadowOf(form.getWebView()).getLastEvaluatedJavascript());

        // The dismiss link closes the dialog and calls the dismissal listener once, with no error.
        link(form, "consent://dismiss");
        assertFalse(dialog.isShowing());
        assertEquals(List.of("dismissed"), heard);
    }

    @Test
    public void dismissesAndErrorsReportTheirCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentComponent component = ConsentComponent.getInstance(app);
        // Status 0 means no valid response yet, so this call reports error 3 instead of loading a
        // form.
        component.getConsentInfo().loadAndShowFormIfRequired(activity, PAGE, this::dismissed);
        idleMain();
        // The task reports error 1 with its fixed message.
        new NoConsentInfoDismissTask(this::dismissed).run();
        ConnectionRequest loading = component.getFormProvider().loadForm(PAGE, form -> heard.add("loaded"),
                error -> heard.add("load failed " + error.getErrorCode() + " " + error.getMessage()));
        // Showing a form that is still loading fails with code 3 rather than waiting for it.
        loading.show(activity, this::dismissed);
        idleMain();
        // No loaded link ever arrives, so within ten seconds the load fails with code 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        new ConsentSettings(app).setConsentStatus(1);
        // With status 1 no form is required, so the listener is called at once with no error.
        component.getConsentInfo().loadAndShowFormIfRequired(activity, PAGE, this::dismissed);
        assertEquals(List.of("3 No valid response received yet.", "1 No consentInformation.",
                "3 Privacy options form is being loading. Please try again later.", "load failed 4 Web view timed out.",
                "dismissed"), heard);
    }

    @Test
    public void callJsRunsTheCallInThePageOnTheMainThread() {
        ConnectionRequest form = ConsentComponent.getInstance(app).getFormProvider().loadForm(PAGE, f -> { }, e -> { });
        form.getWebView().callJs("setConsent", "{\"ads\":true}");
        // callJs posts the script to the main looper, so nothing has run until the looper is
        // idled. The script then takes the form name(argument);.
        assertEquals(null, shadowOf(form.getWebView()).getLastEvaluatedJavascript());
        idleMain();
        assertEquals("setConsent({\"ads\":true});", shadowOf(form.getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void theDeviceIdIsHashedOnceAsUpperCaseMd5() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // The expected value is the uppercase MD5 hex of abc. The first call hashes ANDROID_ID and
        // caches the result, so changing the id afterwards leaves the returned value unchanged.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", DeviceIdHasher.getHashedDeviceId(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
        assertEquals("900150983CD24FB0D6963F7D28E17F72", DeviceIdHasher.getHashedDeviceId(app));
        DeviceIdHasher.hashedDeviceId = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // With the cache cleared and no ANDROID_ID, the hash falls back to md5Hex of the literal
        // emulator.
        assertEquals(DeviceIdHasher.md5Hex("emulator"), DeviceIdHasher.getHashedDeviceId(app));
    }
}
