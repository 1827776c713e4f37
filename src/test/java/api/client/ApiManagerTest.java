/*
 * Robolectric tests of the manager that connects API clients and runs their calls: calls wait for
 * a connection, check required features against the service's, fail with a status mapped to an
 * error, and can be resolved through a dialog, an activity or a posted notification. Each test
 * installs a services package and routes a start action to a broker binder that returns the
 * example service and its feature list. Steps are settled by draining the background and main
 * loopers. Sign-in with an account and batched telemetry in shared preferences are covered last.
 */
package api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ResolutionActivity;
import api.base.ApiException;
import api.core.ApiFeature;
import api.core.ApiStatus;
import app.api.ApiClientHolder;
import app.api.ApiError;
import app.api.Scope;
import app.auth.BackgroundThreadHolder;
import app.auth.BaseServiceClient;
import app.auth.ClientSettings;
import app.auth.ConnectionInfo;
import app.auth.SettingsSnapshot;
import app.common.ConnectionResult;
import app.common.Feature;
import app.common.PlayServicesUtil;
import remote.ServicesBroker;
import remote.SignInService;
import signin.GoogleSignInAccount;
import tasks.Task;
import tasks.TaskCompletionSourceHolder;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private static final String ACTION = "com.example.api.START";
    private static final String DESCRIPTOR = "com.example.IExampleApi";

    /**
     * A marker interface for the example service; the test's one instance returns the test binder
     * from asBinder.
     */
    interface ExampleService extends IInterface {
    }

    /** A remote API's client, as an API built on the services would write it. */
    static class ExampleClient extends BaseServiceClient<ExampleService> {
        /**
         * The base client is given the looper and callbacks the manager supplies.
         */
        ExampleClient(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            super(context, looper, 1, callbacks, listener, null);
        }

        @Override
        public ExampleService createServiceInterface(IBinder binder) {
            // Returns the interface held locally under DESCRIPTOR; setUp attaches serviceInterface
            // there, so the cast yields it.
            return (ExampleService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public String getServiceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public String getServiceAction() {
            // registerBroker routes this action, within the services package, to a broker binder.
            return ACTION;
        }
    }

    /**
     * The name "Example" shows up in the unavailable-service status message checked below.
     */
    private static final ApiClientHolder<ApiClientHolder.ApiOptions> API = new ApiClientHolder<>("Example",
            new ApiClientHolder.ClientBuilder<ExampleClient, ApiClientHolder.ApiOptions>() {
                @Override
                public ExampleClient buildClient(Context context, Looper looper, ClientSettings settings,
                        ApiClientHolder.ApiOptions options, BaseServiceClient.ConnectionCallbacks callbacks,
                        BaseServiceClient.OnConnectionFailedListener listener) {
                    return new ExampleClient(context, looper, callbacks, listener);
                }
            });

    /** An API whose client signs in with the options' account before it connects. */
    private static final ApiClientHolder<ApiClientHolder.HasAccountOptions> SIGN_IN_API = new ApiClientHolder<>("SignedIn",
            new ApiClientHolder.ClientBuilder<ExampleClient, ApiClientHolder.HasAccountOptions>() {
                @Override
                public ExampleClient buildClient(Context context, Looper looper, ClientSettings settings,
                        ApiClientHolder.HasAccountOptions options, BaseServiceClient.ConnectionCallbacks callbacks,
                        BaseServiceClient.OnConnectionFailedListener listener) {
                    // Only this override separates the sign-in client from ExampleClient.
                    return new ExampleClient(context, looper, callbacks, listener) {
                        @Override
                        public boolean requiresDefaultAccount() {
                            return true;
                        }
                    };
                }
            });

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The tests time the idle disconnect and delayed telemetry by advancing this looper.
     */
    private final Looper background = BackgroundThreadHolder.getThread().getLooper();
    private final Binder service = new Binder();
    /**
     * asBinder is IInterface's only method, so the lambda returns the shared binder.
     */
    private final ExampleService serviceInterface = () -> service;
    private ApiManager manager;

    @Before
    public void setUp() {
        // The manager is a static singleton; clearing it gives each test a fresh manager rather
        // than one left from an earlier test.
        ApiManager.instance = null;
        manager = ApiManager.getInstance(context);
        // Unbinding then does not call back onServiceDisconnected, so disconnect state comes from
        // the client alone.
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false);
        service.attachInterface(serviceInterface, DESCRIPTOR);
        installServices();
        // The broker offers feature example at version 2, which the feature checks compare
        // against.
        registerBroker(ACTION, service, new Feature[] {new Feature("example", 2)});
    }

    private void installServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = PlayServicesUtil.SERVICES_PACKAGE;
        info.versionCode = 203400000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private ServicesBroker registerBroker(String action, IBinder binder, Feature[] features) {
        // Each broker answers binds of its action with the given binder and features and keeps the
        // last request, which the sign-in test reads.
        ServicesBroker broker = new ServicesBroker(binder, features, new SettingsSnapshot(true));
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage(PlayServicesUtil.SERVICES_PACKAGE),
                new ComponentName(PlayServicesUtil.SERVICES_PACKAGE, "Broker"), broker);
        return broker;
    }

    private void idle() {
        // Ten rounds of background then main, enough for the multi-step connect and resolve flows
        // here to settle.
        for (int i = 0; i < 10; i++) {
            shadowOf(background).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ApiCall<ExampleClient, String> call(boolean autoResolve, Feature... features) {
        // The result names the package the client is connected to, so asserts show where the call
        // ran.
        return ApiCall.<ExampleClient, String>newBuilder()
                .setExecutor((client, holder) -> holder.setResult("ran on " + client.getConnectedPackage()))
                .setFeatures(features).setAutoResolve(autoResolve).build();
    }

    private Task<String> enqueue(ApiFeature<?> feature, ApiCall<ExampleClient, String> call) {
        TaskCompletionSourceHolder<String> holder = new TaskCompletionSourceHolder<>();
        // This mapper turns failure statuses into ApiError, which is why the tests cast exceptions
        // to ApiError and read their status.
        manager.enqueueApiCall(feature, 0, call, holder, status -> new ApiError(status));
        return holder.getTask();
    }

    private ExampleClient clientOf(ApiFeature<?> feature) {
        // Finds the client the manager created for the feature's API key.
        return (ExampleClient) manager.getApiInstance(feature.getApiKey()).getApiClient();
    }

    @Test
    public void aCallRunsOnceItsClientIsConnected() {
        ApiFeature<?> feature = new ApiFeature<>(context, API, null);
        // Version 1 is within the broker's version 2, so the call runs and the client stays
        // connected.
        Task<String> task = enqueue(feature, call(true, new Feature("example", 1)));
        idle();
        assertEquals("ran on " + PlayServicesUtil.SERVICES_PACKAGE, task.getResult());
        assertTrue(clientOf(feature).isConnected());

        // Version 3 exceeds 2, and with auto-resolve off the call fails with an ApiException
        // naming the missing feature.
        Task<String> missing = enqueue(feature, call(false, new Feature("example", 3)));
        idle();
        assertEquals(new Feature("example", 3), ((ApiException) missing.getException()).getFeature());
    }

    @Test
    public void aFailedConnectionFailsTheCallWithTheMappedStatus() {
        // Binding the action fails, so the call fails with status 16 and a message led by the API
        // name.
        shadowOf(context).declareActionUnbindable(ACTION);
        Task<String> task = enqueue(new ApiFeature<>(context, API, null), call(true));
        idle();
        ApiStatus status = ((ApiError) task.getException()).getStatus();
        assertEquals(16, status.getStatusCode());
        assertTrue(status.getStatusMessage().startsWith("API: Example is not available on this device."));
    }

    @Test
    public void registeringConnectsEarlyAndAnIdleClientDisconnectsUntilRefreshed() {
        ApiFeature<?> feature = new ApiFeature<>(context, API, null);
        // Registration connects the client with no call queued.
        manager.queueRegistration(feature);
        idle();
        ExampleClient client = clientOf(feature);
        assertTrue(client.isConnected());

        // Six minutes with nothing to do passes the idle limit, so the client disconnects with the
        // timeout message.
        shadowOf(background).idleFor(Duration.ofMinutes(6));
        idle();
        assertFalse(client.isConnected());
        assertEquals("Timing out service connection.", client.getLastDisconnectMessage());

        // Refreshing all instances connects it again.
        manager.refreshAllInstances();
        idle();
        assertTrue(client.isConnected());
    }

    @Test
    public void aReportedResolutionFailureFailsTheCallsOfThatClientLevel() {
        // With the services package gone, the call waits for a resolution.
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        ApiFeature<?> feature = new ApiFeature<>(context, API, null);
        Task<String> task = enqueue(feature, call(true));
        idle();
        // Missing services are resolvable: the call waits and a notification is posted.
        assertFalse(task.isComplete());
        // Reporting a failed resolution for the feature's client level fails the waiting call with
        // status 17.
        manager.reportResolutionFailure(new ConnectionResult(13), feature.getClientLevel());
        idle();
        ApiStatus status = ((ApiError) task.getException()).getStatus();
        assertEquals(17, status.getStatusCode());
    }

    @Test
    public void anActivityResolvesTheErrorOrReportsItsCancellation() {
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        // With a fragment activity as context, the error is shown as a dialog in that activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiFeature<?> feature = new ApiFeature<>(activity, API, null);
        Task<String> task = enqueue(feature, call(true));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling the dialog fails the call with status 17, as a reported failure does.
        dialog.cancel();
        idle();
        assertEquals(17, ((ApiError) task.getException()).getStatus().getStatusCode());

        installServices();
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        // A result carrying a pending intent makes the activity start ResolutionActivity for a
        // result; RESULT_OK then lets the client connect.
        ApiManager.getCurrentConnectionOwner(manager).setErrorResolution(new ConnectionResult(6, resolution), feature.getClientLevel());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(api.ResolutionActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        idle();
        assertTrue(clientOf(feature).isConnected());
    }

    @Test
    public void theNotificationsResolutionReachesTheManager() {
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        Task<String> task = enqueue(new ApiFeature<>(context, API, null), call(true));
        idle();
        // A cancelled resolution is posted again, and the call waits.
        answerNotification(Activity.RESULT_CANCELED);
        assertFalse(task.isComplete());
        // Reinstalling before the OK answer lets the queued call connect and run.
        installServices();
        answerNotification(Activity.RESULT_OK);
        assertEquals("ran on " + PlayServicesUtil.SERVICES_PACKAGE, task.getResult());
    }

    private void answerNotification(int resultCode) {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Reads the first posted notification and then clears all, so the next answer finds the
        // newly posted one at index 0.
        PendingIntent posted = shadowOf(notifications).getAllNotifications().get(0).contentIntent;
        notifications.cancelAll();
        // Launches ResolutionActivity with the notification's intent and answers the activity it
        // starts with the given result code.
        ResolutionActivity activity = Robolectric.buildActivity(ResolutionActivity.class,
                shadowOf(posted).getSavedIntent()).setup().get();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, null);
        idle();
    }

    private static ApiClientHolder.HasAccountOptions signedIn(String email) {
        // The account is built from the one email with the single scope "email", and the options
        // hand it back.
        GoogleSignInAccount account = GoogleSignInAccount.fromParts(email, null, email, null, null, null, null, 0L,
                email, Set.of(new Scope("email")));
        return () -> account;
    }

    @Test
    public void aCallSignsInWithTheOptionsAccountBeforeItRuns() {
        SignInService signIn = new SignInService();
        // The sign-in service knows only the first account.
        signIn.addAccount(new Account("ann@example.com", "com.google"));
        registerBroker("com.google.android.gms.signin.service.START", signIn, new Feature[0]);
        // Re-registering the main action with no features gives a broker whose last request the
        // test inspects.
        ServicesBroker broker = registerBroker(ACTION, service, new Feature[0]);

        Task<String> known = enqueue(new ApiFeature<>(context, SIGN_IN_API, signedIn("ann@example.com")), call(true));
        idle();
        assertEquals("ran on " + PlayServicesUtil.SERVICES_PACKAGE, known.getResult());
        // The known account's request carries an account accessor binder and the account's scope.
        assertNotNull(broker.lastRequest.accountAccessorBinder);
        assertEquals(new Scope("email"), broker.lastRequest.scopes[0]);

        // An unknown account, and options without one (no scopes), both need sign-in.
        for (ApiClientHolder.HasAccountOptions options : List.of(signedIn("bob@example.com"), () -> null)) {
            Task<String> task = enqueue(new ApiFeature<>(context, SIGN_IN_API, options), call(true));
            idle();
            // Each fails with status 4.
            assertEquals(4, ((ApiError) task.getException()).getStatus().getStatusCode());
        }
    }

    @Test
    public void telemetryIsSavedAsOneBatchPerCodeAndDelay() throws Exception {
        // The first constructor argument, 1 and 42, is saved as each record's version; the paths
        // differ.
        ConnectionInfo first = new ConnectionInfo(1, 0, 0, 10L, 20L, "host", "/a", 443, 1000);
        ConnectionInfo second = new ConnectionInfo(42, 7, 0, 30L, 40L, "host", "/b", 443, 1000);
        // Both records share code 5 and a 1000 ms delay, so they go into one batch.
        manager.enqueueTelemetryBatch(first, 5, 1000L, 10);
        manager.enqueueTelemetryBatch(second, 5, 1000L, 10);
        idle();
        // Nothing is saved before the delay passes.
        assertEquals("[]", context.getSharedPreferences("telemetry", 0).getString("default", "[]"));
        // After one second the batch is saved under key default of the telemetry preferences,
        // records in arrival order.
        shadowOf(background).idleFor(Duration.ofSeconds(1));
        JSONArray batches = new JSONArray(context.getSharedPreferences("telemetry", 0).getString("default", "[]"));
        assertEquals(1, batches.length());
        JSONObject batch = batches.getJSONObject(0);
        assertEquals(5, batch.getInt("code"));
        assertEquals("/b", batch.getJSONArray("records").getJSONObject(1).getString("path"));
        assertEquals(42, batch.getJSONArray("records").getJSONObject(1).getInt("version"));

        // A new code with no delay is saved at once as a second batch.
        manager.enqueueTelemetryBatch(first, 6, 0L, 10);
        idle();
        assertEquals(2, new JSONArray(context.getSharedPreferences("telemetry", 0).getString("default", "[]")).length());
    }
}
