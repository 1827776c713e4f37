// Stand-in for the platform services' module loader binder (the container loader), which is not
// on this machine. It answers the calls of dynamite.DynamiteLoader from the modules installed in
// remote.ChimeraProvider.
package com.google.android.gms.chimera.container;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamite.DynamiteLoader;
import remote.ChimeraProvider;
import wrapper.ObjectWrapper;

/**
 * Answers the loader's transaction codes from ChimeraProvider's in-memory modules and passes other
 * codes to Binder; GET_VERSION replies with the fixed value 3, while the other codes read a
 * context binder, module id and int first.
 */
public class DynamiteLoaderImpl extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < DynamiteLoader.GET_VERSION || code > DynamiteLoader.CREATE_MODULE_CONTEXT_WITH_CURSOR) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DynamiteLoader.DESCRIPTOR);
        reply.writeNoException();
        if (code == DynamiteLoader.GET_VERSION) {
            reply.writeInt(3);
            return true;
        }
        Context context = (Context) ObjectWrapper.unwrap(ObjectWrapper.asInterface(data.readStrongBinder()));
        String moduleId = data.readString();
        int value = data.readInt();
        switch (code) {
            case DynamiteLoader.GET_MODULE_VERSION:
            case DynamiteLoader.GET_MODULE_VERSION2:
                reply.writeInt(ChimeraProvider.versionOf(moduleId, value != 0));
                break;
            case DynamiteLoader.QUERY_MODULE_VERSION:
                reply.writeStrongBinder(ObjectWrapper.wrap(ChimeraProvider.versionCursor(moduleId, value != 0)).asBinder());
                break;
            default:
                reply.writeStrongBinder(ObjectWrapper.wrap(ChimeraProvider.moduleContext(context, moduleId, value)).asBinder());
        }
        return true;
    }
}
