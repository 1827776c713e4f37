package app.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binding of a client to the services' broker. Its callbacks carry the connection counter
 * of the moment the binding was made, so the client drops those of an older binding.
 */
public final class KeyRequest implements ServiceConnection {
    private final BaseServiceClient client;
    private final int counter;

    public KeyRequest(BaseServiceClient client, int counter) {
        this.client = client;
        this.counter = counter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            client.postConnectFailure(16, null, counter);
            return;
        }
        IInterface broker = binder.queryLocalInterface(ResultCallbacks.DESCRIPTOR);
        synchronized (BaseServiceClient.getCallbackLock(client)) {
            BaseServiceClient.setServiceBroker(client, broker instanceof ResultCallbacks ? (ResultCallbacks) broker : null);
        }
        client.postConnectFailure(broker instanceof ResultCallbacks ? 0 : 16, null, counter);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (BaseServiceClient.getCallbackLock(client)) {
            BaseServiceClient.setServiceBroker(client, null);
        }
        client.handler.sendMessage(client.handler.obtainMessage(6, counter, 1));
    }
}
