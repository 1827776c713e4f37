/*
 * A client proxy for the remote module loader. Each public method packs its arguments through
 * call, sends one transaction on the remote binder and reads the reply as an int version or an
 * object wrapper. Once call returns, the reply passes to readInt or readWrapper, which recycle it
 * in finally.
 */
package dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/** The services' module loader, reached through its binder. */
public class DynamiteLoader implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamite.IDynamiteLoader";
    public static final int GET_VERSION = 1;
    public static final int GET_MODULE_VERSION = 2;
    public static final int GET_MODULE_VERSION2 = 3;
    public static final int QUERY_MODULE_VERSION = 4;
    public static final int CREATE_MODULE_CONTEXT = 5;
    public static final int CREATE_MODULE_CONTEXT2 = 6;
    public static final int CREATE_MODULE_CONTEXT_WITH_CURSOR = 7;

    private final IBinder remote;

    public DynamiteLoader(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends a call of the wrapper, module id, flag or version and optional wrapper; returns the reply. */
    private Parcel call(int code, IObjectWrapper context, String moduleId, int value, Long extra, IObjectWrapper cursor)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must come first, because the receiver checks it before it reads
            // anything else.
            data.writeInterfaceToken(DESCRIPTOR);
            // With no context wrapper nothing more is written, which is how getVersion sends an
            // empty call. Otherwise the order is binder, module id, int, then the optional long
            // and cursor binder, and the remote side must read them in that same order.
            if (context != null) {
                data.writeStrongBinder(context.asBinder());
                data.writeString(moduleId);
                data.writeInt(value);
                if (extra != null) {
                    data.writeLong(extra);
                }
                if (cursor != null) {
                    data.writeStrongBinder(cursor.asBinder());
                }
            }
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before a result is
            // read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, because no reader will receive it; on success
            // the caller's reader recycles it.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, since nothing reads it after the
            // transaction.
            data.recycle();
        }
    }

    private static int readInt(Parcel reply) {
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private static IObjectWrapper readWrapper(Parcel reply) {
        try {
            return ObjectWrapper.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    public int getVersion() throws RemoteException {
        return readInt(call(GET_VERSION, null, null, 0, null, null));
    }

    public int getModuleVersion(IObjectWrapper context, String moduleId, boolean forceStaging) throws RemoteException {
        // The boolean travels in the int slot as 1 or 0.
        return readInt(call(GET_MODULE_VERSION, context, moduleId, forceStaging ? 1 : 0, null, null));
    }

    public int getModuleVersion2(IObjectWrapper context, String moduleId, boolean forceStaging) throws RemoteException {
        return readInt(call(GET_MODULE_VERSION2, context, moduleId, forceStaging ? 1 : 0, null, null));
    }

    public IObjectWrapper queryModuleVersion(IObjectWrapper context, String moduleId, boolean forceStaging,
            long requestStartTime) throws RemoteException {
        // Only this call writes the extra long, the request start time, after the flag.
        return readWrapper(call(QUERY_MODULE_VERSION, context, moduleId, forceStaging ? 1 : 0, requestStartTime, null));
    }

    public IObjectWrapper createModuleContext(IObjectWrapper context, String moduleId, int version) throws RemoteException {
        return readWrapper(call(CREATE_MODULE_CONTEXT, context, moduleId, version, null, null));
    }

    public IObjectWrapper createModuleContext2(IObjectWrapper context, String moduleId, int version) throws RemoteException {
        return readWrapper(call(CREATE_MODULE_CONTEXT2, context, moduleId, version, null, null));
    }

    public IObjectWrapper createModuleContextWithCursor(IObjectWrapper context, String moduleId, int version,
            IObjectWrapper cursor) throws RemoteException {
        // The cursor wrapper's binder goes last, after the version.
        return readWrapper(call(CREATE_MODULE_CONTEXT_WITH_CURSOR, context, moduleId, version, null, cursor));
    }
}
