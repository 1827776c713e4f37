/*
 * Runs a sign-in on a client built by SignInApi's client builder and reports the outcome to
 * SignInClientCallbacks. connect disconnects any earlier client and builds a new one from the
 * settings. It then connects that client or, when no scopes are set, posts an immediate failure.
 * Once connected, onConnected starts the sign-in. The response arrives on a binder thread and is
 * posted to the handler. handleSignInResponse checks both the outer result and the resolve-account
 * result, calls onSuccess or onFailure, and then disconnects. Connection failures and suspensions
 * go straight to the callbacks.
 */
package api.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Set;

import app.api.ApiClientHolder;
import app.auth.BaseServiceClient;
import app.auth.BinderParcel;
import app.auth.ClientSettings;
import app.auth.Preconditions;
import app.common.ConnectionResult;
import signin.SignInApi;
import signin.SignInClient;
import signin.service.SignInResponse;
import signin.service.SignInServiceBase;

public final class SignInClientImpl extends SignInServiceBase implements BaseServiceClient.ConnectionCallbacks,
        BaseServiceClient.OnConnectionFailedListener {

    public static final ApiClientHolder.ClientBuilder clientBuilder = SignInApi.CLIENT_BUILDER;

    public final Handler handler;
    public final ClientSettings settings;
    public final Set scopes;
    public final ApiClientHolder.ClientBuilder builder;
    public final Context context;

    public SignInClient client;

    public SignInClientCallbacks callbacks;

    @WorkerThread
    public SignInClientImpl(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
        this.builder = clientBuilder;
        this.context = context;
        this.handler = handler;
        // Scopes are read once here; connect uses them to decide whether a sign-in connection is
        // attempted at all.
        this.settings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.scopes = clientSettings.getScopes();
    }

    @Override
    @BinderThread
    public final void onSignInComplete(SignInResponse resp) {
        // Posting moves response handling off the binder thread onto the handler's thread, where
        // the other callbacks run.
        handler.post(new SignInResponseRunnable(this, resp));
    }

    public static void handleSignInResponse(SignInClientImpl client, SignInResponse response) {
        ConnectionResult connectionResult = response.getConnectionResult();
        if (connectionResult.isSuccess()) {
            // A successful outer result must carry a resolve-account response, or checkNotNull
            // fails.
            BinderParcel binderParcel = Preconditions.checkNotNull(response.getResolveAccountResponse());
            connectionResult = binderParcel.getConnectionResult();
            if (connectionResult.isSuccess()) {
                // Success needs both results to succeed; an outer success with an inner failure is
                // logged through Log.wtf and reported as onFailure with the inner result.
                client.callbacks.onSuccess(binderParcel.getAccountAccessor(), client.scopes);
            } else {
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + connectionResult, new Exception());
                client.callbacks.onFailure(connectionResult);
            }
        } else {
            client.callbacks.onFailure(connectionResult);
        }

        // Runs on every path through this method, success or failure.
        client.client.disconnect();
    }

    public static SignInClientCallbacks getCallbacks(SignInClientImpl client) {
        return client.callbacks;
    }

    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle connectionHint) {
        // Uses the SignInClient field; this object later receives the response through
        // onSignInComplete.
        client.signIn(this);
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int cause) {
        callbacks.onSuspended(cause);
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        callbacks.onFailure(result);
    }

    @WorkerThread
    public final void connect(SignInClientCallbacks callbacks) {
        // The earlier client is disconnected before it is replaced, so repeated connect calls do
        // not leave an older connection open.
        if (this.client != null) {
            this.client.disconnect();
        }

        // The request id is this instance's identity hash code.
        this.settings.setRequestId(System.identityHashCode(this));
        // This object is passed both as the connection callbacks and as the failure listener.
        this.client = (SignInClient) this.builder.buildClient(this.context, this.handler.getLooper(), this.settings,
                this.settings.getDefaultOptions(), this, this);
        // Callbacks are stored before connect or the posted runnable, so every later notification
        // finds them set.
        this.callbacks = callbacks;
        if (this.scopes != null && !this.scopes.isEmpty()) {
            this.client.connect();
        } else {
            // With no scopes the client is never connected; SignInCompleteRunnable reports a
            // failure instead.
            this.handler.post(new SignInCompleteRunnable(this));
        }
    }

    public final void disconnect() {
        if (this.client != null) {
            this.client.disconnect();
        }
    }
}
