/*
 * Tests BaseServiceClient's connection flow against Robolectric's shadow of bindService, with an
 * enabled services package installed before each test. ExampleClient records each callback as a
 * string in one shared events list, so a test can assert the order of connected, suspended, failed
 * and listener calls. The cases are a bind answered by a ServicesBroker holding the service binder
 * and its features, a bind that cannot happen, a missing services package, and a service lost
 * after connecting. The client is given the main looper, so each step is followed by idle() before
 * its outcome is checked.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ApiAvailability;
import app.common.ConnectionResult;
import app.common.Feature;
import app.common.PlayServicesUtil;
import remote.ServicesBroker;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceClientTest {
    private static final String ACTION = "com.example.service.START";
    private static final String DESCRIPTOR = "com.example.IExampleService";

    /** The remote service's interface, as a client of it declares it. */
    interface ExampleService extends IInterface {
    }

    /**
     * The private constructor takes the list first so that the callbacks passed to super and the
     * overridden onConnectionFailed all capture and write to the same list, even before the field
     * is assigned.
     */
    static final class ExampleClient extends BaseServiceClient<ExampleService> {
        final List<String> events;

        ExampleClient(Application context) {
            this(context, new ArrayList<>());
        }

        private ExampleClient(Application context, List<String> events) {
            // The failed listener logs with a "listener:" prefix, distinct from the "failed:" that
            // onConnectionFailed writes, so the tests can tell which path reported an error.
            super(context, Looper.getMainLooper(), 1, new ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle hint) {
                    events.add("connected");
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    events.add("suspended:" + cause);
                }
            }, result -> events.add("listener:" + result.getErrorCode()), null);
            this.events = events;
        }

        @Override
        public ExampleService createServiceInterface(IBinder binder) {
            // Returns whatever interface the binder has attached under DESCRIPTOR; the tests
            // attach one with attachInterface, and a binder without one yields null.
            return (ExampleService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public String getServiceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public String getServiceAction() {
            return ACTION;
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            // Calls super first so that the base class handles the failure before the event is
            // recorded.
            super.onConnectionFailed(result);
            events.add("failed:" + result.getErrorCode());
        }
    }

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The tests register their broker with the shadow for this intent: the client's action,
     * restricted to the services package.
     */
    private final Intent bindIntent = new Intent(ACTION).setPackage(PlayServicesUtil.SERVICES_PACKAGE);

    @Before
    public void installServices() {
        // As on a device, unbinding does not call onServiceDisconnected.
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false);
        PackageInfo info = new PackageInfo();
        info.packageName = PlayServicesUtil.SERVICES_PACKAGE;
        // Uses the version code that ApiAvailability requires, so that the availability check
        // passes and checkAvailabilityAndConnect goes on to bind.
        info.versionCode = ApiAvailability.PLAY_SERVICES_VERSION_CODE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Runs every task queued on the main looper, which is where the client delivers its connection
     * results in these tests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsThroughTheBrokerAndDisconnects() throws Exception {
        Binder service = new Binder();
        ExampleService serviceInterface = () -> service;
        // attachInterface makes queryLocalInterface return serviceInterface, so
        // createServiceInterface hands back the very object that getConnectedService is later
        // compared with.
        service.attachInterface(serviceInterface, DESCRIPTOR);
        Feature[] features = {new Feature("example", 2)};
        // The broker answers the bind with the service binder and these features, and its
        // lastRequest lets the test check which package asked.
        ServicesBroker broker = new ServicesBroker(service, features, new SettingsSnapshot(true));
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bindIntent,
                new ComponentName(PlayServicesUtil.SERVICES_PACKAGE, "Broker"), broker);

        ExampleClient client = new ExampleClient(context);
        client.checkAvailabilityAndConnect();
        assertTrue(client.isConnecting());
        // Before the looper runs, the client is only connecting; the connection completes inside
        // idle().
        idle();

        assertTrue(client.isConnected());
        assertEquals(List.of("connected"), client.events);
        assertSame(serviceInterface, client.getConnectedService());
        assertSame(features, client.getResolvedFeatures());
        assertEquals(context.getPackageName(), broker.lastRequest.callingPackage);
        assertEquals(PlayServicesUtil.SERVICES_PACKAGE, client.getConnectedPackage());

        client.disconnect();
        // After disconnect the state field reads 1, the same value the failure and suspension
        // tests end with.
        assertEquals(1, client.connectionState);
        assertFalse(client.isConnected());
        // Exactly one connection was unbound. Because installServices stops unbinding from calling
        // onServiceDisconnected, no suspension is reported for it.
        assertEquals(1, shadowOf(context).getUnboundServiceConnections().size());
    }

    @Test
    public void aFailedBindOrAMissingBrokerIsReportedToTheProgressCallback() {
        List<ConnectionResult> reported = new ArrayList<>();
        // Makes every bind for ACTION fail, so no service connection is ever established.
        shadowOf(context).declareActionUnbindable(ACTION);
        ExampleClient client = new ExampleClient(context);
        // startConnect takes its own progress callback. The failure reaches that callback and
        // onConnectionFailed, but not the failed listener.
        client.startConnect(reported::add);
        idle();
        assertEquals(16, reported.get(0).getErrorCode());
        assertEquals(List.of("failed:16"), client.events);
        // Through checkAvailabilityAndConnect the failure reaches the failed listener too.
        client.checkAvailabilityAndConnect();
        idle();
        // The second attempt adds "listener:16" ahead of "failed:16", so
        // checkAvailabilityAndConnect notifies the failed listener before onConnectionFailed.
        assertEquals(List.of("failed:16", "listener:16", "failed:16"), client.events);
        assertEquals(1, client.connectionState);
    }

    @Test
    public void unusableServicesAreReportedWithoutBinding() {
        // Without the services package, the availability check fails with code 1, which the client
        // reports without ever calling bindService.
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        ExampleClient client = new ExampleClient(context);
        client.checkAvailabilityAndConnect();
        idle();
        assertEquals(List.of("listener:1", "failed:1"), client.events);
        assertTrue(shadowOf(context).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void aLostServiceSuspendsTheClient() {
        Binder service = new Binder();
        ExampleService serviceInterface = () -> service;
        service.attachInterface(serviceInterface, DESCRIPTOR);
        ComponentName broker = new ComponentName(PlayServicesUtil.SERVICES_PACKAGE, "Broker");
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bindIntent, broker,
                new ServicesBroker(service, new Feature[0], null));
        ExampleClient client = new ExampleClient(context);
        client.checkAvailabilityAndConnect();
        idle();
        assertTrue(client.isConnected());
        // Stands for the bound process going away by calling the client's ServiceConnection
        // directly with the broker's component name.
        client.serviceConnection.onServiceDisconnected(broker);
        idle();
        assertEquals(1, client.connectionState);
        // The suspension carries cause 1 and leaves the client in the same state as after
        // disconnect.
        assertEquals(List.of("connected", "suspended:1"), client.events);
    }
}
