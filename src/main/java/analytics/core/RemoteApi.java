/*
 * Declares a binder interface to a remote service; every method can throw RemoteException. Several
 * operations come in pairs, one form scoped by a ClientCallback and another that takes an explicit
 * app id or just the data: credential queries, conditional user property reads and writes, and
 * connection requests. The remaining calls mostly take a callback alone.
 */
package analytics.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public interface RemoteApi extends IInterface {
    /**
     * Interface name the two ends of the binder connection must agree on.
     */
    String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";


    void attachClient(ClientCallback callback) throws RemoteException;

    void sendBundle(Bundle bundle, ClientCallback callback) throws RemoteException;

    /**
     * Scoped by the client callback; queryCredentials below takes an explicit app id instead.
     */
    List<Credential> queryCredentialsForClient(@Nullable String origin, @Nullable String prefix, boolean includeInternal, ClientCallback callback) throws RemoteException;

    void detachClient(ClientCallback callback) throws RemoteException;

    /**
     * Returns the parcelable type that BundleCreator rebuilds.
     */
    ExtraBundle getExtraBundle(ClientCallback callback) throws RemoteException;

    void resetClient(ClientCallback callback) throws RemoteException;

    void refreshClient(ClientCallback callback) throws RemoteException;

    @Nullable
    String getStringResult(ClientCallback callback) throws RemoteException;

    /**
     * The app id is required; the ForClient variant takes a callback in its place.
     */
    List<ConditionalUserProperty> getConditionalUserProperties(String appId, @Nullable String origin, @Nullable String prefix) throws RemoteException;

    List<StatusInfo> getStatusInfos(ClientCallback callback, Bundle bundle) throws RemoteException;

    /**
     * App-id form of sendConnectionRequestForClient; tag may be null.
     */
    void sendConnectionRequest(ConnectionRequest connectionRequest, String appId, @Nullable String tag) throws RemoteException;

    void syncClient(ClientCallback callback) throws RemoteException;

    /**
     * Callback-scoped form of getConditionalUserProperties; results are the type RecordCreator
     * rebuilds from a parcel.
     */
    List<ConditionalUserProperty> getConditionalUserPropertiesForClient(@Nullable String origin, @Nullable String prefix, ClientCallback callback) throws RemoteException;

    /**
     * Only the package name must be non-null; the screen name and class may be null.
     */
    void reportTimestamp(long timestamp, @Nullable String screenName, @Nullable String screenClass, String packageName) throws RemoteException;

    void flushClient(ClientCallback callback) throws RemoteException;

    void sendConnectionRequestForClient(ConnectionRequest connectionRequest, ClientCallback callback) throws RemoteException;

    /**
     * Takes neither an app id nor a callback, unlike its ForClient counterpart.
     */
    void setConditionalUserProperty(ConditionalUserProperty property) throws RemoteException;

    void setConditionalUserPropertyForClient(ConditionalUserProperty property, ClientCallback callback) throws RemoteException;

    void setCredential(Credential credential, ClientCallback callback) throws RemoteException;

    /**
     * App-id form of queryCredentialsForClient with the same nullable filters and flag.
     */
    List<Credential> queryCredentials(String appId, @Nullable String origin, @Nullable String prefix, boolean includeInternal) throws RemoteException;

    void notifyClient(ClientCallback callback) throws RemoteException;
}
