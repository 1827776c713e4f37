/*
 * Holds what a sign-in produced: a ConnectionResult and an optional BinderParcel for the resolved
 * account. Both are set once in the constructor. SignInClient builds one with result code 8 and no
 * account response when its remote call fails.
 */
package signin.service;

import androidx.annotation.Nullable;

import app.auth.BinderParcel;
import app.common.ConnectionResult;

/** What the sign-in service answers: the sign-in result and, on success, the resolved account. */
public class SignInResponse {
    private final ConnectionResult connectionResult;
    /**
     * Null when no account response is handed back, as on the failure path of SignInClient.signIn.
     */
    @Nullable
    private final BinderParcel resolveAccountResponse;

    public SignInResponse(ConnectionResult connectionResult, @Nullable BinderParcel resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Nullable
    public BinderParcel getResolveAccountResponse() {
        return resolveAccountResponse;
    }
}
