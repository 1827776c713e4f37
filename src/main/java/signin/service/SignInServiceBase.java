/*
 * Local binder on which the sign-in service answers; subclasses implement onSignInComplete to
 * receive the SignInResponse.
 */
package signin.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder the sign-in service answers a sign-in through. */
public abstract class SignInServiceBase extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    public SignInServiceBase() {
        // Registers this object under the callbacks descriptor, so a same-process
        // queryLocalInterface with that descriptor returns it.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onSignInComplete(SignInResponse response);

    @Override
    public IBinder asBinder() {
        return this;
    }
}
