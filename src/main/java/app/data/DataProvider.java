package app.data;

import android.os.IInterface;

/** A binder that hands out a block of data, such as a certificate. */
public interface DataProvider extends IInterface {
}
