/*
 * Binds an API and its options to the application context and, during construction, to the shared
 * ApiManager: it builds the manager's key from the API and the options, and takes a number from
 * allocateRequestId as its client level. Clients and sign-in helpers are built from ClientSettings
 * that carry the package name and, when the options hold a signed-in account, that account and its
 * granted scopes.
 */
package api.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.client.ApiKey;
import api.client.ApiManager;
import api.client.ConnectionManager;
import api.client.ConnectionOwner;
import api.client.SignInClientImpl;
import app.api.ApiClientHolder;
import app.auth.ClientSettings;
import signin.GoogleSignInAccount;

/**
 * An API as the app uses it: the API with its options, a key for the manager and a client level.
 * Made in an activity, it lets the activity resolve the API's connection errors.
 */
public class ApiFeature<O extends ApiClientHolder.ApiOptions> {
    private final Context context;
    private final ApiClientHolder<O> api;
    @Nullable
    private final O options;
    private final ApiKey<O> key;
    private final int clientLevel;

    public ApiFeature(@NonNull Context context, @NonNull ApiClientHolder<O> api, @Nullable O options) {
        // Only the application context is stored; the context that was passed in is used just for
        // the activity registration below.
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.key = ApiKey.create(api, options, null);
        ApiManager manager = ApiManager.getInstance(this.context);
        this.clientLevel = manager.allocateRequestId();
        // Registration needs an Activity and the main thread; register also ignores activities
        // that are not FragmentActivity.
        if (context instanceof Activity && Looper.myLooper() == Looper.getMainLooper()) {
            ConnectionOwner.register((Activity) context, manager, key);
        }
    }

    @NonNull
    public ApiKey<O> getApiKey() {
        return key;
    }

    public int getClientLevel() {
        return clientLevel;
    }

    @NonNull
    public ApiClientHolder.ApiClient createClient(@NonNull Looper looper, @NonNull ConnectionManager manager) {
        // The connection manager is passed for both of the builder's last two parameters.
        return api.getClientBuilder().buildClient(context, looper, createClientSettings(), options, manager, manager);
    }

    @NonNull
    public SignInClientImpl createSignInHelper(@NonNull Context context, @NonNull Handler handler) {
        return new SignInClientImpl(context, handler, createClientSettings());
    }

    private ClientSettings createClientSettings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        // Options that are null or do not implement HasAccountOptions give no account, and the
        // settings then carry only the package name.
        GoogleSignInAccount account = options instanceof ApiClientHolder.HasAccountOptions
                ? ((ApiClientHolder.HasAccountOptions) options).getSignInAccount() : null;
        if (account != null) {
            builder.setAccount(account.getAccount()).addScopes(account.getGrantedScopes());
        }
        return builder.setPackageName(context.getPackageName()).build();
    }
}
