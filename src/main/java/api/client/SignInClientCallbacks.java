package api.client;

import java.util.Set;

import app.api.Scope;
import app.auth.IAccountAccessor;
import app.common.ConnectionResult;

/** Hears how signing in before a connection ended. */
public interface SignInClientCallbacks {
    void onSuccess(IAccountAccessor accessor, Set<Scope> scopes);

    void onFailure(ConnectionResult result);

    void onSuspended(int cause);
}
