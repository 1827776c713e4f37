/*
 * Reports a failure carrying a ConnectionResult with code 4 to whichever callbacks the client
 * holds when this runs. SignInClientImpl.connect posts it when no scopes are set.
 */
package api.client;

import app.common.ConnectionResult;

public final class SignInCompleteRunnable implements Runnable {
    public final SignInClientImpl client;

    public SignInCompleteRunnable(SignInClientImpl clientImpl) {
        this.client = clientImpl;
    }

    @Override
    public final void run() {
        SignInClientCallbacks callbacks = SignInClientImpl.getCallbacks(this.client);
        ConnectionResult connectionResult = new ConnectionResult(4);
        callbacks.onFailure(connectionResult);
    }
}
