/*
 * Defines a Binder interface with one call, getIdentifier, and the client side of its transport.
 * asInterface returns the local object when the binder is in this process and implements the
 * interface; otherwise it wraps the binder in IdentifierServiceProxy. The proxy writes the
 * interface token and then the three strings into a Parcel, and sends transaction code 1. It then
 * rethrows any remote exception found in the reply and reads back a single string.
 */
package org.dranetix.ipc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IIdentifierService extends IInterface {
	String getIdentifier(String packageName, String signatureMd5, String type) throws RemoteException;

	abstract class IdentifierServiceStub extends Binder implements IIdentifierService {
		public static IIdentifierService asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			}
			IInterface iIdentifierService = iBinder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 232));
			if (iIdentifierService == null || !(iIdentifierService instanceof IIdentifierService)) {
				return new IdentifierServiceProxy(iBinder);
			}
			return (IIdentifierService) iIdentifierService;
		}

		public static class IdentifierServiceProxy implements IIdentifierService {
			public IBinder remote;

			public IdentifierServiceProxy(IBinder iBinder) {
				remote = iBinder;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getIdentifier(String packageName, String signatureMd5, String type) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String descriptor = StringDecoder.decode(new byte[]{}, 6);
				try {
					data.writeInterfaceToken(descriptor);
					data.writeString(packageName);
					data.writeString(signatureMd5);
					data.writeString(type);
					remote.transact(1, data, reply, 0);
					reply.readException();
					return reply.readString();
				} finally {
					// Both parcels are recycled even when transact or readException throws.
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
