/*
 * Connects to the sign-in service through BaseServiceClient, using the action and descriptor it
 * reports, and then sends a sign-in request built from the client settings. connect runs the
 * availability check and starts the connection. signIn needs the service already connected, since
 * it calls getConnectedService. Answers arrive on the given SignInServiceBase; when the remote
 * call fails, the same callback is answered at once with result code 8 and no account response.
 */
package signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import app.api.ApiClientHolder;
import app.auth.AccountRequest;
import app.auth.BaseServiceClient;
import app.common.ApiAvailability;
import app.auth.ClientSettings;
import app.common.ConnectionResult;
import signin.service.ISignInService;
import signin.service.SignInResponse;
import signin.service.SignInServiceBase;

/** The client of the sign-in service: connects to it, then signs the settings' account in. */
public class SignInClient extends BaseServiceClient<ISignInService> implements ApiClientHolder.ApiClient {
    private final ClientSettings settings;

    public SignInClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
            OnConnectionFailedListener failedListener) {
        super(context, looper, ApiAvailability.PLAY_SERVICES_VERSION_CODE, callbacks, failedListener, null);
        this.settings = settings;
    }

    public void connect() {
        checkAvailabilityAndConnect();
    }

    /** Asks the connected service to sign in; a failed call is answered as an internal error. */
    public void signIn(@NonNull SignInServiceBase callbacks) {
        // A missing request id is sent as 0, e.g. null gives an AccountRequest with id 0.
        Integer requestId = settings.getRequestId();
        try {
            getConnectedService().signIn(new AccountRequest(settings.getAccountOrDefault(),
                    requestId != null ? requestId : 0, null), callbacks);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            // The failure arrives through the same callback as a success, so callers handle both
            // in one place.
            callbacks.onSignInComplete(new SignInResponse(new ConnectionResult(8), null));
        }
    }

    @Override
    public boolean requiresDefaultAccount() {
        return true;
    }

    @Override
    public ISignInService createServiceInterface(@NonNull IBinder binder) {
        // queryLocalInterface finds an interface only for a binder living in this process; any
        // other binder yields null here.
        IInterface local = binder.queryLocalInterface(ISignInService.DESCRIPTOR);
        return local instanceof ISignInService ? (ISignInService) local : null;
    }

    @NonNull
    @Override
    public String getServiceDescriptor() {
        return ISignInService.DESCRIPTOR;
    }

    @NonNull
    @Override
    public String getServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
