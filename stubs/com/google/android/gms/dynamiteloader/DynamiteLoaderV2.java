// Stand-in for the platform services' standalone module loader binder, which is not on this
// machine. It answers the calls of dynamite.DynamiteLoaderV2 from the modules installed in
// remote.ChimeraProvider.
package com.google.android.gms.dynamiteloader;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ChimeraProvider;
import wrapper.ObjectWrapper;

public class DynamiteLoaderV2 extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != dynamite.DynamiteLoaderV2.LOAD_MODULE2 && code != dynamite.DynamiteLoaderV2.LOAD_MODULE2_NO_CRASH_UTILS) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(dynamite.DynamiteLoaderV2.DESCRIPTOR);
        Context context = (Context) ObjectWrapper.unwrap(ObjectWrapper.asInterface(data.readStrongBinder()));
        String moduleId = data.readString();
        int version = data.readInt();
        reply.writeNoException();
        reply.writeStrongBinder(ObjectWrapper.wrap(ChimeraProvider.moduleContext(context, moduleId, version)).asBinder());
        return true;
    }
}
