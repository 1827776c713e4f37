package signin.service;

import android.os.IInterface;
import android.os.RemoteException;

import app.auth.AccountRequest;

/** The sign-in service: signs the requested account in and answers through the callbacks. */
public interface ISignInService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

    void signIn(AccountRequest request, SignInServiceBase callbacks) throws RemoteException;
}
