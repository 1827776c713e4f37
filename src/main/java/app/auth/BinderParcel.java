package app.auth;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/** The outcome of resolving the signed-in account: a result and, on success, the account's accessor. */
public class BinderParcel {
    private final ConnectionResult connectionResult;
    @Nullable
    private final IAccountAccessor accessor;

    public BinderParcel(ConnectionResult connectionResult, @Nullable IAccountAccessor accessor) {
        this.connectionResult = connectionResult;
        this.accessor = accessor;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Nullable
    public IAccountAccessor getAccountAccessor() {
        return accessor;
    }
}
