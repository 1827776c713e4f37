/*
 * Binds the client to the measurement service and moves the binder callbacks onto the client's
 * executor, so connection results reach the client on its worker. The connecting flag stops a
 * second bind while one is pending; it is cleared when a binder arrives or when reset is called.
 */
package analytics.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/** The binding of the measurement client to the measurement service; results go to the worker. */
public final class ServiceConnectionHandler implements ServiceConnection {
    private final MeasurementServiceClient client;
    private boolean connecting;

    public ServiceConnectionHandler(MeasurementServiceClient client) {
        this.client = client;
    }

    public void reset() {
        connecting = false;
    }

    /** Binds the services' measurement service. */
    public void connect() {
        bind(new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms"));
    }

    public void bind(Intent intent) {
        // While a bind is outstanding, further connect calls return here, so only one bindService
        // is issued.
        if (connecting) {
            return;
        }
        // bindService returns false when nothing can be bound. connecting then stays false, so a
        // later call tries again.
        connecting = client.getContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!connecting) {
            client.getLogger().error().log("Failed to bind to the measurement service", intent);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface gives an object only for a binder created in this process with that
        // descriptor. For any other binder, local is null and the binder is refused below.
        IInterface local = binder != null ? binder.queryLocalInterface(RemoteApi.DESCRIPTOR) : null;
        client.getExecutor().execute(() -> {
            connecting = false;
            if (local instanceof RemoteApi) {
                client.onServiceConnected((RemoteApi) local);
            } else {
                client.getLogger().error().log("Got a binder that is not the measurement service", name);
                client.unbindService();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.getExecutor().execute(() -> MeasurementServiceClient.onServiceDisconnected(client, name));
    }
}
