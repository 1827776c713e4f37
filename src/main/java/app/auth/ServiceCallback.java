package app.auth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * The client's end of a service request: what the broker answers is posted to the client,
 * tagged with the connection counter of the moment the request was sent.
 */
public final class ServiceCallback extends Binder implements ServiceBroker {
    private final BaseServiceClient client;
    private final int counter;

    public ServiceCallback(BaseServiceClient client, int counter) {
        this.client = client;
        this.counter = counter;
    }

    @Override
    public void getService(int statusCode, IBinder binder, ResolutionHolder holder) {
        BaseServiceClient.setConnectionInfo(client, holder);
        notifyServiceConnected(statusCode, binder, null);
    }

    @Override
    public void notifyServiceConnected(int statusCode, @NonNull IBinder binder, Bundle bundle) {
        client.postServiceConnected(statusCode, binder, bundle, counter);
    }

    @Override
    public void notifyStatus(int statusCode, @NonNull Bundle bundle) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
