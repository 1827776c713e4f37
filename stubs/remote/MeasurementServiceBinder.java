// Stand-in for the services' measurement service (the other end of analytics.core.RemoteApi),
// which is not on this machine. It keeps what the app sends it (events, user properties,
// conditional user properties, default parameters, the current screen and the consents carried by
// each call) and answers the fetches from what it keeps. Tests register it with Robolectric for
// the measurement service's intent.
package remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import analytics.core.ClientCallback;
import analytics.core.ConditionalUserProperty;
import analytics.core.ConnectionRequest;
import analytics.core.Credential;
import analytics.core.ExtraBundle;
import analytics.core.RemoteApi;
import analytics.core.StatusInfo;

/**
 * Keeps everything in memory: each call appends its name to calls, and calls that carry a callback
 * also save that callback's consent string. The variants that take an appId log "for <appId>" and
 * leave consent unchanged. A property whose value is null is removed rather than stored.
 * getExtraBundle reads consent before it logs its own call, so it returns the consent from an
 * earlier call.
 */
public class MeasurementServiceBinder extends Binder implements RemoteApi {
    public final List<String> calls = new ArrayList<>();
    public final List<ConnectionRequest> events = new ArrayList<>();
    public final Map<String, Credential> userProperties = new LinkedHashMap<>();
    public final Map<String, ConditionalUserProperty> conditionalProperties = new LinkedHashMap<>();
    public Bundle defaultParams;
    public String currentScreen;
    private final String appInstanceId = UUID.randomUUID().toString();
    private String consent;

    public MeasurementServiceBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    private synchronized void heard(String call, ClientCallback callback) {
        calls.add(call);
        if (callback != null) {
            consent = callback.consent;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void attachClient(ClientCallback callback) {
        heard("appOpen", callback);
    }

    @Override
    public void detachClient(ClientCallback callback) {
        heard("detach", callback);
    }

    @Override
    public void resetClient(ClientCallback callback) {
        heard("resetData", callback);
        synchronized (this) {
            events.clear();
            userProperties.clear();
            conditionalProperties.clear();
        }
    }

    @Override
    public void refreshClient(ClientCallback callback) {
        heard("resetSession", callback);
    }

    @Override
    public void syncClient(ClientCallback callback) {
        heard("dmaConsent", callback);
    }

    @Override
    public void flushClient(ClientCallback callback) {
        heard("measurementEnabled", callback);
    }

    @Override
    public void notifyClient(ClientCallback callback) {
        heard("storageConsent", callback);
    }

    @Override
    public void sendBundle(Bundle bundle, ClientCallback callback) {
        heard("defaultParams", callback);
        defaultParams = bundle;
    }

    @Override
    public synchronized void sendConnectionRequestForClient(ConnectionRequest event, ClientCallback callback) {
        heard("event", callback);
        events.add(event);
    }

    @Override
    public synchronized void sendConnectionRequest(ConnectionRequest event, String appId, String tag) {
        calls.add("event for " + appId);
        events.add(event);
    }

    @Override
    public synchronized void setCredential(Credential property, ClientCallback callback) {
        heard("userProperty", callback);
        if (property.value == null) {
            userProperties.remove(property.name);
        } else {
            userProperties.put(property.name, property);
        }
    }

    @Override
    public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
        calls.add("conditionalUserProperty");
        keep(property);
    }

    @Override
    public synchronized void setConditionalUserPropertyForClient(ConditionalUserProperty property, ClientCallback callback) {
        heard("conditionalUserProperty", callback);
        keep(property);
    }

    private void keep(ConditionalUserProperty property) {
        if (property.userProperty.value == null) {
            conditionalProperties.remove(property.userProperty.name);
        } else {
            conditionalProperties.put(property.userProperty.name, property);
        }
    }

    @Override
    public synchronized void reportTimestamp(long screenId, String screenName, String screenClass, String packageName) {
        calls.add("currentScreen");
        currentScreen = screenName;
    }

    @Override
    public String getStringResult(ClientCallback callback) {
        heard("appInstanceId", callback);
        return appInstanceId;
    }

    @Override
    public synchronized ExtraBundle getExtraBundle(ClientCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("consent", consent);
        heard("consents", callback);
        return new ExtraBundle(bundle);
    }

    @Override
    public synchronized List<StatusInfo> getStatusInfos(ClientCallback callback, Bundle filter) {
        heard("userPropertyStates", callback);
        List<StatusInfo> states = new ArrayList<>();
        for (Credential property : userProperties.values()) {
            if (filter == null || filter.isEmpty() || filter.containsKey(property.name)) {
                states.add(new StatusInfo(property.name, String.valueOf(property.value), property.timestamp));
            }
        }
        return states;
    }

    @Override
    public List<Credential> queryCredentialsForClient(String origin, String prefix, boolean includeInternal, ClientCallback callback) {
        heard("userProperties", callback);
        return matching(origin, prefix, includeInternal);
    }

    @Override
    public List<Credential> queryCredentials(String appId, String origin, String prefix, boolean includeInternal) {
        calls.add("userProperties for " + appId);
        return matching(origin, prefix, includeInternal);
    }

    private synchronized List<Credential> matching(String origin, String prefix, boolean includeInternal) {
        List<Credential> found = new ArrayList<>();
        for (Credential property : userProperties.values()) {
            if ((origin == null || origin.equals(property.origin))
                    && (prefix == null || property.name.startsWith(prefix))
                    && (includeInternal || !property.name.startsWith("_"))) {
                found.add(property);
            }
        }
        return found;
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserPropertiesForClient(String origin, String prefix, ClientCallback callback) {
        heard("conditionalUserProperties", callback);
        return conditional(origin, prefix);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin, String prefix) {
        calls.add("conditionalUserProperties for " + appId);
        return conditional(origin, prefix);
    }

    private synchronized List<ConditionalUserProperty> conditional(String origin, String prefix) {
        List<ConditionalUserProperty> found = new ArrayList<>();
        for (ConditionalUserProperty property : conditionalProperties.values()) {
            if ((origin == null || origin.equals(property.origin))
                    && (prefix == null || property.userProperty.name.startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }
}
