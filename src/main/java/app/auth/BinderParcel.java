package app.auth;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/** The outcome of resolving the signed-in account: a result and, on success, the account's accessor. */
public class BinderParcel {
    private final ConnectionResult target;
    @Nullable
    private final IAccountAccessor accessor;

    public BinderParcel(ConnectionResult target, @Nullable IAccountAccessor accessor) {
        this.target = target;
        this.accessor = accessor;
    }

    public ConnectionResult getTarget() {
        return target;
    }

    @Nullable
    public IAccountAccessor getBinderInterface() {
        return accessor;
    }
}
