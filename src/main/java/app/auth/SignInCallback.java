/*
 * A Registration subclass that reports connection outcomes to a BaseServiceClient's progress
 * callback. On failure it either sends a connect timeout through the client or forwards the result
 * to both the progress callback and onConnectionFailed. On success it reports
 * ConnectionResult.SUCCESS.
 */
package app.auth;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import app.common.ConnectionResult;

public final class SignInCallback extends Registration
{

    public final BaseServiceClient client;

    @BinderThread
    public SignInCallback(BaseServiceClient client, int statusCode, Bundle bundle)
    {
        // super receives null in place of the bundle argument.
        super(client, statusCode, null);
        this.client = client;
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult)
    {
        // The timeout path needs both checks to pass, and on that path the failure is not passed
        // to the progress callback or to onConnectionFailed.
        if(client.isFallbackEnabled() && BaseServiceClient.canLoadServiceClass(client))
        {
            BaseServiceClient.sendConnectTimeout(client, 16);
        } else
        {
            client.connectionProgressCallback.onConnectionResult(connectionResult);
            client.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final boolean handleSuccess()
    {
        // Success is always reported as SUCCESS and returns true.
        client.connectionProgressCallback.onConnectionResult(ConnectionResult.SUCCESS);
        return true;
    }
}
