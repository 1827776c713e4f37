/*
 * Binder-side dispatcher for CertificateProvider. Transaction code 1 goes to getCertificateData
 * and code 2 to getCertificateVersion, and a no-exception marker is written before each result.
 * Subclasses supply both methods.
 */
package app.auth;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelUtils;
import app.ipc.RemoteStub;
import app.data.DataProvider;

public abstract class AuthStub extends RemoteStub
        implements CertificateProvider {

    public AuthStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            default: {
                // Returning false for any other code reports the transaction as not handled.
                return false;
            }
            case 2: {
                int version = this.getCertificateVersion();
                // The status marker must precede the payload so the caller reads the status before
                // the value.
                reply.writeNoException();
                reply.writeInt(version);
                break;
            } 

            case 1: {
                DataProvider certificateData = this.getCertificateData();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, certificateData);
                break;
            } 
        }
        return true;
    }
}
