package wrapper;

import android.os.IInterface;

/** A binder that carries an object of this process across a binder interface. */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
