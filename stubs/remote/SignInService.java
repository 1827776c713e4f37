// Stand-in for the platform services' sign-in service, which is not on this machine. It signs in
// the accounts that were added to it (as the device's account store would hold them): a known
// account gets an accessor for it, any other is answered SIGN_IN_REQUIRED (4). A ServicesBroker
// hands it to the sign-in client.
package remote;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.auth.AccountRequest;
import app.auth.BinderParcel;
import app.auth.IAccountAccessor;
import app.common.ConnectionResult;
import signin.service.ISignInService;
import signin.service.SignInResponse;
import signin.service.SignInServiceBase;

public class SignInService extends Binder implements ISignInService {
    private final Map<Account, IAccountAccessor> accounts = new HashMap<>();

    public SignInService() {
        attachInterface(this, DESCRIPTOR);
    }

    public void addAccount(Account account) {
        Binder binder = new Binder();
        accounts.put(account, () -> binder);
    }

    @Override
    public void signIn(AccountRequest request, SignInServiceBase callbacks) {
        IAccountAccessor accessor = accounts.get(request.account);
        if (accessor == null) {
            callbacks.onSignInComplete(new SignInResponse(new ConnectionResult(4), null));
            return;
        }
        callbacks.onSignInComplete(new SignInResponse(ConnectionResult.SUCCESS,
                new BinderParcel(ConnectionResult.SUCCESS, accessor)));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
