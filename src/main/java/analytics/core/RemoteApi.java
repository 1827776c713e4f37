package analytics.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Binder interface: every call may cross a process boundary and can throw RemoteException if the
 * remote side fails.
 */
public interface RemoteApi extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";


    void attachClient(ClientCallback callback) throws RemoteException;

    void sendBundle(Bundle bundle, ClientCallback callback) throws RemoteException;

    /**
     * Scoped by the client callback; queryCredentials below takes an explicit third string
     * instead.
     */
    List<Credential> queryCredentialsForClient(@Nullable String str, @Nullable String str1, boolean flag, ClientCallback callback) throws RemoteException;

    void detachClient(ClientCallback callback) throws RemoteException;

    ExtraBundle getExtraBundle(ClientCallback callback) throws RemoteException;

    void resetClient(ClientCallback callback) throws RemoteException;

    void refreshClient(ClientCallback callback) throws RemoteException;

    @Nullable
    String getStringResult(ClientCallback callback) throws RemoteException;

    /**
     * The first string is required; the ForClient variant takes a callback in its place.
     */
    List<ConditionalUserProperty> getConditionalUserProperties(String str, @Nullable String str1, @Nullable String str2) throws RemoteException;

    List<StatusInfo> getStatusInfos(ClientCallback callback, Bundle bundle) throws RemoteException;

    void sendConnectionRequest(ConnectionRequest connectionRequest, String str, @Nullable String str1) throws RemoteException;

    void syncClient(ClientCallback callback) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserPropertiesForClient(@Nullable String str, @Nullable String str1, ClientCallback callback) throws RemoteException;

    /**
     * Only the last string must be non-null; the other two may be null.
     */
    void reportTimestamp(long timestamp, @Nullable String str, @Nullable String str1, String str2) throws RemoteException;

    void flushClient(ClientCallback callback) throws RemoteException;

    void sendConnectionRequestForClient(ConnectionRequest connectionRequest, ClientCallback callback) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property) throws RemoteException;

    void setConditionalUserPropertyForClient(ConditionalUserProperty property, ClientCallback callback) throws RemoteException;

    void setCredential(Credential credential, ClientCallback callback) throws RemoteException;

    List<Credential> queryCredentials(String str, @Nullable String str1, @Nullable String str2, boolean flag) throws RemoteException;

    void notifyClient(ClientCallback callback) throws RemoteException;
}
