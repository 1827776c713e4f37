/*
 * Robolectric tests of the client that sends measurement calls to a bound service: work queued
 * while unbound, the queue cap, reads answered by the service, the idle disconnect and ad exposure
 * timing. A services package is installed and its start intent is routed to a local binder that
 * records each call it receives. Work is posted on the context's executor and settled by draining
 * the worker and main loopers in turn.
 */
package analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import remote.MeasurementServiceBinder;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MeasurementServiceBinder service = new MeasurementServiceBinder();
    private ServiceContext context;
    private MeasurementServiceClient client;

    @Before
    public void setUp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 241200000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Routes the start action for that package to the local binder, so binding succeeds in the
        // test.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AppMeasurementService"), service);
        // With this off, unbinding does not call back onServiceDisconnected, so the later checks
        // see only the client's own state and the recorded unbind.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        context = new ServiceContext(app);
        client = context.getServiceClient();
    }

    /**
     * Runs work on the client's executor and then drains the loopers, so its effects are visible
     * to the asserts that follow.
     */
    private void onWorker(Runnable work) {
        context.getExecutor().execute(work);
        idle();
    }

    /**
     * Three rounds of worker then main, since work on one looper can post more work to the other.
     */
    private void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(context.getWorkerLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Binds on the worker and checks that the service reference has been set.
     */
    private void connect() {
        onWorker(client::bindService);
        assertTrue(client.measurementService != null);
    }

    @Test
    public void workQueuedWhileUnboundIsSentOnceBoundAndTheClientDisconnectsWhenIdle() {
        Bundle params = new Bundle();
        params.putString("level", "3");
        context.getExecutor().execute(() -> {
            client.sendEvent(new ConnectionRequest("level_up", new EventParams(params), "app", 1L), null);
            client.sendUserProperty(new Credential("tier", 2L, "gold", "app"));
            client.sendConditionalUserProperty(new ConditionalUserProperty("id", "app",
                    new Credential("vip", 3L, "yes", "app"), 3L, true, null, null, 0, null, 0, null));
            client.sendSetDefaultEventParams(params);
            client.sendAppOpen();
            client.sendDmaConsent();
            client.sendStorageConsentAsync(false);
            // All seven calls wait in the pending queue because nothing is bound yet.
            assertEquals(7, client.pendingTasks.size());
        });
        shadowOf(context.getWorkerLooper()).idle();
        // Draining the worker alone delivers nothing; the calls reach the service only after the
        // main looper also runs.
        assertTrue(service.calls.isEmpty());
        idle();

        // The calls reach the service in the order they were queued.
        assertEquals(Arrays.asList("event", "userProperty", "conditionalUserProperty", "defaultParams", "appOpen",
                "dmaConsent", "storageConsent"), service.calls);
        assertEquals("level_up", service.events.get(0).name);
        assertEquals("3", service.events.get(0).params.toBundle().getString("level"));
        assertEquals("gold", service.userProperties.get("tier").value);
        assertEquals("yes", service.conditionalProperties.get("vip").userProperty.value);
        assertEquals("3", service.defaultParams.getString("level"));

        // After the idle delay with no work, the client drops its service reference and unbinds
        // exactly once.
        shadowOf(context.getWorkerLooper()).idleFor(Duration.ofMillis(FeatureApiCall.idleDelay.getValue(null)));
        assertEquals(null, client.measurementService);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void theQueueIsCappedAndTasksThatWaitTooLongAreDropped() {
        List<String> ran = new ArrayList<>();
        // Binding this action fails, so every task stays queued.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.measurement.START");
        onWorker(() -> {
            for (int i = 0; i < 1001; i++) {
                client.runOrQueue(() -> ran.add("task"));
            }
            // 1001 tasks are offered but the queue holds at most 1000.
            assertEquals(1000, client.pendingTasks.size());
        });
        // A minute later the queue is empty and exactly 1000 tasks have run, so one of the 1001
        // never runs.
        shadowOf(context.getWorkerLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1000, ran.size());
        assertTrue(client.pendingTasks.isEmpty());
    }

    @Test
    public void fetchesFillTheirReferenceFromTheService() throws Exception {
        connect();
        onWorker(() -> client.sendUserProperty(new Credential("tier", 2L, "gold", "app")));
        onWorker(() -> client.sendDmaConsent());
        AtomicReference<String> id = new AtomicReference<>();
        AtomicReference<List<StatusInfo>> states = new AtomicReference<>();
        AtomicReference<List<Credential>> properties = new AtomicReference<>();
        AtomicReference<ExtraBundle> consents = new AtomicReference<>();
        // Each fetch fills its reference, or returns its value, from the service's answer, which
        // reflects the property and consent sent just above.
        onWorker(() -> {
            client.fetchAppInstanceId(id);
            client.fetchUserProperties(states, new Bundle());
            client.fetchUserPropertiesFiltered(properties, null, "app", "ti", false);
            consents.set(client.fetchConsents());
        });
        assertEquals(36, id.get().length());
        assertEquals("gold", states.get().get(0).value);
        assertEquals("tier", properties.get().get(0).name);
        // The consent read back is the context's current serialized consent settings.
        assertEquals(context.getConsentSettings().getSerializedString(), consents.get().bundle.getString("consent"));

        // The app's reads wait for the worker's answer.
        assertEquals(id.get(), context.getServiceHelper().getAppInstanceId());
        // The helper returns the same id and the same property value the worker fetched.
        assertEquals("gold", context.getServiceHelper().getProperties("app", null, false).get("tier"));
    }

    @Test
    public void adExposureIsLoggedWithItsDurationWhileAnActivityIsShown() {
        connect();
        // setup() creates and resumes an activity, since exposures are logged only while one is
        // shown (see the last test).
        ActivityController<Activity> shown = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = shown.get();
        AdExposureTracker tracker = context.getTimingTracker();
        // Two begins for banner nest: the end at 3000 still leaves one open, so nothing is logged
        // yet.
        tracker.beginAdUnitExposure("banner", 1000L);
        tracker.beginAdUnitExposure("banner", 2000L);
        tracker.endAdUnitExposure("banner", 3000L);
        idle();
        assertTrue(service.events.isEmpty());
        // The second end closes banner, giving 5500 - 1000 = 4500 from the first begin; short
        // lasts only 500 and adds no event of its own here.
        tracker.endAdUnitExposure("banner", 5500L);
        tracker.beginAdUnitExposure("short", 6000L);
        tracker.endAdUnitExposure("short", 6500L);
        idle();

        assertEquals(2, service.events.size());
        ConnectionRequest unit = service.events.get(0);
        // The first event is _xu for the unit, with the activity's class name in _sc; the second
        // is _xa carrying the same 4500.
        assertEquals("_xu", unit.name);
        assertEquals("banner", unit.params.toBundle().getString("_ai"));
        assertEquals(4500L, unit.params.toBundle().getLong("_xt"));
        assertEquals(activity.getClass().getName(), unit.params.toBundle().getString("_sc"));
        assertEquals("_xa", service.events.get(1).name);
        assertEquals(4500L, service.events.get(1).params.toBundle().getLong("_xt"));

        // An exposure still open when the activity pauses ends against that activity.
        tracker.beginAdUnitExposure("video", context.getClock().elapsedRealtime() - 3000L);
        idle();
        // The worker runs the end only after the pause has returned.
        shadowOf(context.getWorkerLooper()).pause();
        shown.pause();
        shadowOf(context.getWorkerLooper()).unPause();
        idle();
        // Pausing ends the open video exposure and adds two events; the unit event carries the
        // 3000 since its begin.
        assertEquals(4, service.events.size());
        assertEquals("video", service.events.get(2).params.toBundle().getString("_ai"));
        assertEquals(3000L, service.events.get(2).params.toBundle().getLong("_xt"));
    }

    @Test
    public void withoutAnActivityNoExposureIsLogged() {
        connect();
        AdExposureTracker tracker = context.getTimingTracker();
        // A begin and end 8000 apart with no activity shown send nothing.
        tracker.beginAdUnitExposure("banner", 1000L);
        tracker.endAdUnitExposure("banner", 9000L);
        idle();
        assertTrue(service.events.isEmpty());
    }
}
