package api.client;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Set;

import androidx.collection.ArraySet;

import app.common.ConnectionResult;
import app.common.GoogleApiAvailabilityImpl;

/**
 * Resolves in an activity the connection errors of the APIs created there: a resolved error
 * reconnects every API, an unresolved one fails the calls of its client.
 */
public final class ConnectionOwner extends ResolutionLifecycleCallback {
    private static final String TAG = "ConnectionOwner";
    private final Set<ApiKey> scopes = new ArraySet<>();
    private final ApiManager manager;

    public ConnectionOwner(LifecycleHost host, ApiManager manager, GoogleApiAvailabilityImpl availability) {
        super(host, availability);
        this.manager = manager;
    }

    /** Makes the activity's owner, shared by all its APIs, the manager's owner for the key. */
    public static void register(Activity activity, ApiManager manager, ApiKey key) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        LifecycleHost host = LifecycleHost.forActivity((FragmentActivity) activity);
        ConnectionOwner owner = host.getCallback(TAG, ConnectionOwner.class);
        if (owner == null) {
            owner = new ConnectionOwner(host, manager, GoogleApiAvailabilityImpl.getImplInstance());
            host.addCallback(TAG, owner);
        }
        owner.scopes.add(key);
        manager.updateConnectionOwner(owner);
    }

    public Set<ApiKey> getScopes() {
        return scopes;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!scopes.isEmpty()) {
            manager.updateConnectionOwner(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        manager.clearConnectionOwner(this);
    }

    @Override
    public void onResolved() {
        manager.refreshAllInstances();
    }

    @Override
    public void onError(ConnectionResult result, int errorCode) {
        manager.reportResolutionFailure(result, errorCode);
    }
}
