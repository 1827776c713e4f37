/*
 * Wraps a binder to the module loader and sends its two load requests over it. Both public methods
 * go through load and differ only in the transaction code, so the request layout lives in one
 * place. Each request carries the interface token, the context binder, the module id, the version
 * and the cursor binder, in that order. The reply yields a binder that is wrapped back into an
 * IObjectWrapper.
 */
package dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/** The services' standalone module loader, reached through its binder. */
public class DynamiteLoaderV2 implements IInterface {
    /**
     * Written first in every request so the receiving side can check which interface the call is
     * for.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.dynamite.IDynamiteLoaderV2";
    public static final int LOAD_MODULE2 = 1;
    public static final int LOAD_MODULE2_NO_CRASH_UTILS = 2;

    private final IBinder remote;

    public DynamiteLoaderV2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The remote side reads the fields in this order, so reordering the writes breaks the call;
     * context and cursor must be non-null because asBinder is called on both.
     */
    private IObjectWrapper load(int code, IObjectWrapper context, String moduleId, int version, IObjectWrapper cursor)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(context.asBinder());
            data.writeString(moduleId);
            data.writeInt(version);
            data.writeStrongBinder(cursor.asBinder());
            remote.transact(code, data, reply, 0);
            // Throws here if the remote side wrote an exception into the reply, before any result
            // binder is read.
            reply.readException();
            return ObjectWrapper.asInterface(reply.readStrongBinder());
        } finally {
            // Both parcels come from the pool and are handed back in finally, also when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public IObjectWrapper loadModule2(IObjectWrapper context, String moduleId, int version, IObjectWrapper cursor)
            throws RemoteException {
        return load(LOAD_MODULE2, context, moduleId, version, cursor);
    }

    public IObjectWrapper loadModule2NoCrashUtils(IObjectWrapper context, String moduleId, int version,
            IObjectWrapper cursor) throws RemoteException {
        return load(LOAD_MODULE2_NO_CRASH_UTILS, context, moduleId, version, cursor);
    }
}
