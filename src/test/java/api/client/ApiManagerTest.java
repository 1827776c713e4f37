package api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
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
import app.auth.IAccountAccessor;
import app.auth.SettingsSnapshot;
import app.common.ConnectionResult;
import app.common.Feature;
import app.common.PlayServicesUtil;
import remote.ServicesBroker;
import remote.SignInService;
import tasks.Task;
import tasks.TaskCompletionSourceHolder;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private static final String ACTION = "com.example.api.START";
    private static final String DESCRIPTOR = "com.example.IExampleApi";

    interface ExampleService extends IInterface {
    }

    /** A remote API's client, as an API built on the services would write it. */
    static final class ExampleClient extends BaseServiceClient<ExampleService> {
        ExampleClient(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            super(context, looper, 1, callbacks, listener, null);
        }

        @Override
        public ExampleService createServiceInterface(IBinder binder) {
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
    }

    private static final ApiClientHolder<ApiClientHolder.ApiOptions> API = new ApiClientHolder<>("Example",
            new ApiClientHolder.ClientBuilder<ExampleClient, ApiClientHolder.ApiOptions>() {
                @Override
                public ExampleClient buildClient(Context context, Looper looper, ClientSettings settings,
                        ApiClientHolder.ApiOptions options, BaseServiceClient.ConnectionCallbacks callbacks,
                        BaseServiceClient.OnConnectionFailedListener listener) {
                    return new ExampleClient(context, looper, callbacks, listener);
                }
            });

    private final Application context = RuntimeEnvironment.getApplication();
    private final Looper background = BackgroundThreadHolder.getThread().getLooper();
    private final Binder service = new Binder();
    private final ExampleService serviceInterface = () -> service;
    private ApiManager manager;

    @Before
    public void setUp() {
        ApiManager.instance = null;
        manager = ApiManager.getInstance(context);
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false);
        service.attachInterface(serviceInterface, DESCRIPTOR);
        installServices();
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

    private void registerBroker(String action, IBinder binder, Feature[] features) {
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage(PlayServicesUtil.SERVICES_PACKAGE),
                new ComponentName(PlayServicesUtil.SERVICES_PACKAGE, "Broker"),
                new ServicesBroker(binder, features, new SettingsSnapshot(true)));
    }

    private void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(background).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ApiCall<ExampleClient, String> call(boolean autoResolve, Feature... features) {
        return ApiCall.<ExampleClient, String>newBuilder()
                .setExecutor((client, holder) -> holder.setResult("ran on " + client.getConnectedPackage()))
                .setFeatures(features).setAutoResolve(autoResolve).build();
    }

    private Task<String> enqueue(ApiFeature<?> feature, ApiCall<ExampleClient, String> call) {
        TaskCompletionSourceHolder<String> holder = new TaskCompletionSourceHolder<>();
        manager.enqueueApiCall(feature, 0, call, holder, status -> new ApiError(status));
        return holder.getTask();
    }

    private ExampleClient clientOf(ApiFeature<?> feature) {
        return (ExampleClient) manager.getApiInstance(feature.getApiKey()).getApiClient();
    }

    @Test
    public void aCallRunsOnceItsClientIsConnected() {
        ApiFeature<?> feature = new ApiFeature<>(context, API, null);
        Task<String> task = enqueue(feature, call(true, new Feature("example", 1)));
        idle();
        assertEquals("ran on " + PlayServicesUtil.SERVICES_PACKAGE, task.getResult());
        assertTrue(clientOf(feature).isConnected());

        Task<String> missing = enqueue(feature, call(false, new Feature("example", 3)));
        idle();
        assertEquals(new Feature("example", 3), ((ApiException) missing.getException()).getFeature());
    }

    @Test
    public void aFailedConnectionFailsTheCallWithTheMappedStatus() {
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
        manager.queueRegistration(feature);
        idle();
        ExampleClient client = clientOf(feature);
        assertTrue(client.isConnected());

        shadowOf(background).idleFor(Duration.ofMinutes(6));
        idle();
        assertFalse(client.isConnected());
        assertEquals("Timing out service connection.", client.getClientName());

        manager.refreshAllInstances();
        idle();
        assertTrue(client.isConnected());
    }

    @Test
    public void aReportedResolutionFailureFailsTheCallsOfThatClientLevel() {
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        ApiFeature<?> feature = new ApiFeature<>(context, API, null);
        Task<String> task = enqueue(feature, call(true));
        idle();
        // Missing services are resolvable: the call waits and a notification is posted.
        assertFalse(task.isComplete());
        manager.reportResolutionFailure(new ConnectionResult(13), feature.getClientLevel());
        idle();
        ApiStatus status = ((ApiError) task.getException()).getStatus();
        assertEquals(17, status.getStatusCode());
    }

    @Test
    public void anActivityResolvesTheErrorOrReportsItsCancellation() {
        shadowOf(context.getPackageManager()).removePackage(PlayServicesUtil.SERVICES_PACKAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiFeature<?> feature = new ApiFeature<>(activity, API, null);
        Task<String> task = enqueue(feature, call(true));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        idle();
        assertEquals(17, ((ApiError) task.getException()).getStatus().getStatusCode());

        installServices();
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        ApiManager.getCurrentConnectionOwner(manager).setErrorResolution(new ConnectionResult(6, resolution), feature.getClientLevel());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(api.ResolutionActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        idle();
        assertTrue(clientOf(feature).isConnected());
    }

    @Test
    public void signingInReportsTheAccountsAccessorOrTheFailure() {
        SignInService signIn = new SignInService();
        Account known = new Account("ann@example.com", "com.google");
        signIn.addAccount(known);
        registerBroker("com.google.android.gms.signin.service.START", signIn, new Feature[0]);
        Set<Scope> scopes = Set.of(new Scope("email"));
        List<String> heard = new ArrayList<>();
        SignInClientCallbacks callbacks = new SignInClientCallbacks() {
            @Override
            public void onSuccess(IAccountAccessor accessor, Set<Scope> granted) {
                heard.add("success " + granted + " " + (accessor != null));
            }

            @Override
            public void onFailure(ConnectionResult result) {
                heard.add("failure " + result.getErrorCode());
            }

            @Override
            public void onSuspended(int cause) {
                heard.add("suspended " + cause);
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        for (Account account : new Account[] {known, new Account("bob@example.com", "com.google")}) {
            ClientSettings settings = new ClientSettings.Builder().setAccount(account).addScopes(scopes)
                    .setPackageName(context.getPackageName()).build();
            new SignInClientImpl(context, handler, settings).connect(callbacks);
            idle();
        }
        new SignInClientImpl(context, handler, new ClientSettings.Builder().build()).connect(callbacks);
        idle();
        assertEquals(List.of("success {email} true", "failure 4", "failure 4"), heard);
    }

    @Test
    public void telemetryIsSavedAsOneBatchPerCodeAndDelay() throws Exception {
        ConnectionInfo first = new ConnectionInfo(1, 0, 0, 10L, 20L, "host", "/a", 443, 1000);
        ConnectionInfo second = new ConnectionInfo(1, 7, 0, 30L, 40L, "host", "/b", 443, 1000);
        manager.enqueueTelemetryBatch(first, 5, 1000L, 10);
        manager.enqueueTelemetryBatch(second, 5, 1000L, 10);
        idle();
        assertEquals("[]", context.getSharedPreferences("telemetry", 0).getString("default", "[]"));
        shadowOf(background).idleFor(Duration.ofSeconds(1));
        JSONArray batches = new JSONArray(context.getSharedPreferences("telemetry", 0).getString("default", "[]"));
        assertEquals(1, batches.length());
        JSONObject batch = batches.getJSONObject(0);
        assertEquals(5, batch.getInt("code"));
        assertEquals("/b", batch.getJSONArray("records").getJSONObject(1).getString("path"));

        manager.enqueueTelemetryBatch(first, 6, 0L, 10);
        idle();
        assertEquals(2, new JSONArray(context.getSharedPreferences("telemetry", 0).getString("default", "[]")).length());
    }
}
