package app.auth;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.common.ConnectionResult;

/**
 * Runs a client's connection steps on its callback looper. Every message carries in arg1 the
 * connection counter it was posted under; one from an older connection is dropped.
 */
public final class ResultHandlerHelper extends Handler {
    private final BaseServiceClient client;

    public ResultHandlerHelper(BaseServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 != client.connectionCounter.get()) {
            return;
        }
        switch (msg.what) {
            case 1:
            case 7:
                // The service the broker handed back (1), or the outcome of the bind (7).
                ((Registration) msg.obj).deliver();
                return;
            case 3:
                // The services are unusable: report the code with its resolution, if any.
                report(new ConnectionResult(msg.arg2, msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null));
                return;
            case 4:
                // The first attempt failed: retry through the app's own service action if it can.
                BaseServiceClient.setConnectionResult(client, new ConnectionResult(msg.arg2));
                if (BaseServiceClient.canLoadServiceClass(client) && !BaseServiceClient.isRetryAborted(client)) {
                    client.setState(3, null);
                    return;
                }
                report(BaseServiceClient.getConnectionResult(client));
                return;
            case 5:
                // The fallback failed too.
                ConnectionResult last = BaseServiceClient.getConnectionResult(client);
                report(last != null ? last : new ConnectionResult(8));
                return;
            case 6:
                // The service went away: suspended, then back to disconnected.
                client.setState(5, null);
                BaseServiceClient.ConnectionCallbacks callbacks = BaseServiceClient.getConnectionCallbacks(client);
                if (callbacks != null) {
                    callbacks.onConnectionSuspended(msg.arg2);
                }
                client.onConnectionSuspended(msg.arg2);
                BaseServiceClient.tryUpdateState(client, 5, 1, null);
                return;
            default:
                android.util.Log.wtf("GmsClient", "Don't know how to handle message: " + msg.what, new Exception());
        }
    }

    private void report(ConnectionResult result) {
        client.connectionProgressCallback.onConnectionResult(result);
        client.onConnectionFailed(result);
    }
}
