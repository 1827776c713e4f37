// Stand-in for the platform services process's broker, which is not on this machine. It is the
// binder a client gets when it binds a services action; asked for the service, it hands back the
// service binder it was set up with, the features that service offers and the settings for the
// client. Tests register it with Robolectric for the action, as the device would.
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import app.auth.GetServiceRequest;
import app.auth.ResolutionHolder;
import app.auth.ResolveAccountResponse;
import app.auth.ResultCallbacks;
import app.auth.ServiceBroker;
import app.auth.SettingsSnapshot;
import app.common.Feature;

public class ServicesBroker extends Binder implements ResultCallbacks {
    private final IBinder service;
    private final Feature[] features;
    private final SettingsSnapshot settings;
    /** The last request the broker answered. */
    public GetServiceRequest lastRequest;

    public ServicesBroker(IBinder service, Feature[] features, SettingsSnapshot settings) {
        this.service = service;
        this.features = features;
        this.settings = settings;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public void onResult(ServiceBroker callbacks, GetServiceRequest request) throws RemoteException {
        lastRequest = request;
        if (request == null || request.callingPackage == null) {
            // A request must say who is calling.
            callbacks.getService(10, null, null);
            return;
        }
        callbacks.getService(0, service, new ResolutionHolder(new ResolveAccountResponse(settings), features));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
