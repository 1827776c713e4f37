/*
 * Runs one script of calls against both implementations of AppMeasurement.O0O0O0O_2: one built on
 * a ServiceContext and one on a MeasurementService. A MeasurementServiceBinder answers the bind
 * for the measurement START action and keeps every event it receives. Each pass logs an event and
 * sets a conditional property, then reads values back through the bridge and through the context's
 * service client. The final asserts check the events gathered by the binder across both passes.
 */
package app.measurement.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.MeasurementService;
import analytics.core.ConditionalUserProperty;
import analytics.core.ServiceContext;
import remote.MeasurementServiceBinder;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Work passes between the worker looper and the main looper, so both are idled in turn for
     * three rounds before results are read.
     */
    private void idle(ServiceContext context) {
        for (int i = 0; i < 3; i++) {
            shadowOf(context.getWorkerLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bothBridgesReachTheMeasurementService() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 241200000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        MeasurementServiceBinder service = new MeasurementServiceBinder();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AppMeasurementService"), service);
        ServiceContext context = new ServiceContext(app);
        AppMeasurement.O0O0O0O_2[] bridges = {new AppMeasurementProxy(context),
                new AppMeasurementDelegate(new MeasurementService(context))};
        for (AppMeasurement.O0O0O0O_2 bridge : bridges) {
            Bundle params = new Bundle();
            params.putString("item", "sword");
            bridge.o0o0ooo("app", "purchase", params);
            Bundle property = new Bundle();
            property.putString("origin", "app");
            property.putString("name", "vip");
            property.putString("value", "yes");
            property.putString("timed_out_event_name", "vip_timed_out");
            bridge.Ooo0OO(property);
            idle(context);
            // For origin app, O0O0O0O is expected to return 25.
            assertEquals(25, bridge.O0O0O0O("app"));
            // Two consecutive calls to o0OOOOo return strictly increasing values.
            assertTrue(bridge.o0OOOOo() < bridge.o0OOOOo());
            // oOOOo0 returns the property set above as a bundle, with its value intact.
            assertEquals("yes", bridge.oOOOo0("app", null).get(0).getString("value"));
            AtomicReference<List<ConditionalUserProperty>> fetched = new AtomicReference<>();
            // The fetch runs on the context's executor; its result is read through the
            // AtomicReference only after idling.
            context.getExecutor().execute(() ->
                    context.getServiceClient().fetchConditionalUserProperties(fetched, null, "app", null));
            idle(context);
            assertEquals("vip_timed_out", fetched.get().get(0).timedOutEvent.name);
            // o0O0o0OO is expected to yield a 36-character string, and oOOoO the app's label.
            assertEquals(36, bridge.o0O0o0OO().length());
            assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), bridge.oOOoO());
        }
        // The binder gathers events from both passes; index 0 is the first purchase, and the event
        // at index 1 is also expected to carry the item parameter.
        assertEquals("purchase", service.events.get(0).name);
        assertEquals("sword", service.events.get(1).params.toBundle().getString("item"));
    }
}
