package app.api;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import app.auth.BaseServiceClient;
import app.auth.ClientSettings;
import app.common.Feature;
import signin.GoogleSignInAccount;

/** A remote API: its name and the builder of the client that connects to it. */
public final class ApiClientHolder<O extends ApiClientHolder.ApiOptions> {
    private final String name;
    private final ClientBuilder<?, O> clientBuilder;

    public ApiClientHolder(@NonNull String name, @NonNull ClientBuilder<?, O> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    /** Options an API is set up with. */
    public interface ApiOptions {
    }

    /** Options that hold the signed-in account a client signs in with. */
    public interface HasAccountOptions extends ApiOptions {
        @Nullable
        GoogleSignInAccount getSignInAccount();
    }

    /** A client of a remote API, as the connection manager drives it. */
    public interface ApiClient {
        /** False for an API that needs no services package. */
        boolean isRemoteServiceEnabled();

        /** The lowest services version the client works with. */
        int getMinApkVersion();

        boolean requiresDefaultAccount();

        void startConnect(@NonNull BaseServiceClient.ConnectionProgressCallback callback);

        boolean isConnected();

        boolean isConnecting();

        void disconnect();

        void disconnect(@NonNull String reason);

        /** The reason given for the last disconnect, if any. */
        @Nullable
        String getLastDisconnectMessage();

        /** The features the connected service offers. */
        @Nullable
        Feature[] getResolvedFeatures();

        /** The package of the connected service. */
        @NonNull
        String getConnectedPackage();

        void runCallback(@NonNull BaseServiceClient.ConnectionCallbackRunner runner);

        @NonNull
        Set<Scope> getOptionalScopes();

        void getRemoteService(@Nullable app.auth.IAccountAccessor accessor, @NonNull Set<Scope> scopes);
    }

    /** Builds an API's client on a looper, reporting to the given callbacks. */
    public abstract static class ClientBuilder<T extends ApiClient, O> {
        @NonNull
        public abstract T buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings,
                O options, @NonNull BaseServiceClient.ConnectionCallbacks callbacks,
                @NonNull BaseServiceClient.OnConnectionFailedListener failedListener);
    }
}
