/*
 * Declares two remote calls, one returning certificate data as a DataProvider and one returning a
 * version number; AuthStub dispatches incoming transactions to them.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.data.DataProvider;

public interface CertificateProvider extends IInterface {

    DataProvider getCertificateData() throws RemoteException;

    int getCertificateVersion() throws RemoteException;
}
