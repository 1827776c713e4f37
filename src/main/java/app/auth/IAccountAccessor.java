package app.auth;

import android.os.IInterface;

/** The binder through which a service may read the signed-in account. */
public interface IAccountAccessor extends IInterface {
}
