/*
 * Follows one client's connection for the ApiManager. The binding result and the sign-in result
 * may arrive in either order and on any thread; each is moved onto the manager's handler, and
 * requestService asks for the remote service once what it needs is there. Failures and suspensions
 * go to the ConnectionManager found under the key in the manager's instance map, and are dropped
 * if none is there.
 */
package api.client;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Set;

import app.api.ApiClientHolder;
import app.api.Scope;
import app.auth.BaseServiceClient;
import app.auth.IAccountAccessor;
import app.common.ConnectionResult;

/**
 * Follows one client's connection for its connection manager: once the client is bound, and
 * signed in where it must be, it asks for the service; failures go back to the manager.
 */
public final class ConnectionRequest implements BaseServiceClient.ConnectionProgressCallback, SignInClientCallbacks {
    private final ApiManager manager;
    private final ApiClientHolder.ApiClient client;
    private final ApiKey key;
    private boolean bound;
    private IAccountAccessor accessor;
    private Set<Scope> scopes;

    public ConnectionRequest(ApiManager manager, ApiClientHolder.ApiClient client, ApiKey key) {
        this.manager = manager;
        this.client = client;
        this.key = key;
    }

    /**
     * Runs inline when already on the handler's looper and posts otherwise, so the fields are only
     * touched on that one thread.
     */
    private void onHandler(Runnable work) {
        if (Looper.myLooper() == ApiManager.getHandler(manager).getLooper()) {
            work.run();
        } else {
            ApiManager.getHandler(manager).post(work);
        }
    }

    @Override
    public void onConnectionResult(@NonNull ConnectionResult result) {
        onHandler(() -> {
            // The connection is looked up when the work runs, so one removed in the meantime gets
            // no failure.
            ConnectionManager connection = (ConnectionManager) ApiManager.getApiInstances(manager).get(key);
            if (!result.isSuccess()) {
                if (connection != null) {
                    connection.onConnectionFailed(result);
                }
                return;
            }
            // Set before requestService, so an account stored by an earlier onSuccess is used now.
            bound = true;
            requestService();
        });
    }

    @Override
    public void onSuccess(IAccountAccessor accessor, Set<Scope> scopes) {
        onHandler(() -> {
            this.accessor = accessor;
            this.scopes = scopes;
            requestService();
        });
    }

    @Override
    public void onFailure(ConnectionResult result) {
        onHandler(() -> {
            ConnectionManager connection = (ConnectionManager) ApiManager.getApiInstances(manager).get(key);
            if (connection != null) {
                connection.onSignInFailed(result);
            }
        });
    }

    @Override
    public void onSuspended(int cause) {
        onHandler(() -> {
            ConnectionManager connection = (ConnectionManager) ApiManager.getApiInstances(manager).get(key);
            if (connection != null) {
                connection.onConnectionSuspended(cause);
            }
        });
    }

    /** A client that must sign in first waits for the account; the others go on at once. */
    private void requestService() {
        // Example: sign-in succeeds first, the accessor is stored, and this returns because the
        // client is not yet bound; the later binding success then calls getRemoteService(accessor,
        // scopes).
        if (!bound) {
            return;
        }
        // A client that needs no default account ignores the sign-in result and asks with a null
        // accessor and its optional scopes.
        if (!client.requiresDefaultAccount()) {
            client.getRemoteService(null, client.getOptionalScopes());
        } else if (accessor != null) {
            client.getRemoteService(accessor, scopes);
        }
    }
}
