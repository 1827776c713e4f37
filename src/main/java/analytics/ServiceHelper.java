/*
 * Turns the measurement calls into work for the service client. Writes build a
 * ConditionalUserProperty from the caller's values and post its sending to the executor without
 * waiting. Reads post a fetch that fills an AtomicReference, then block the calling thread until
 * it is filled or the wait runs out. Screen calls read the screens part directly, events pass
 * straight to the event logger, and timestamps come from the context's wall clock.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import analytics.core.ConditionalUserProperty;
import analytics.core.ConnectionRequest;
import analytics.core.Credential;
import analytics.core.EventParams;
import analytics.core.ServiceContext;
import analytics.core.StorageConsent;
import app.auth.Preconditions;

/**
 * The app's measurement calls: events and conditional user properties go to the service
 * client; reads wait up to five seconds for the service's answer.
 */
public final class ServiceHelper {
    /**
     * Longest a read blocks for its answer; after 5000 ms a read returns whatever it has, possibly
     * nothing.
     */
    private static final long WAIT_MILLIS = 5000L;
    private final ServiceContext context;

    public ServiceHelper(ServiceContext context) {
        this.context = context;
    }

    /** How many conditional user properties an origin may set. */
    public static int getMaxProperties(String origin) {
        // The origin is only checked; every origin gets the same limit of 25.
        Preconditions.requireNonEmpty(origin);
        return 25;
    }

    public String getCurrentScreenName() {
        // With no current screen, both screen getters return null.
        StorageConsent screen = context.getScreens().getCurrentScreen(false);
        return screen != null ? screen.screenName : null;
    }

    public String getCurrentScreenClass() {
        StorageConsent screen = context.getScreens().getCurrentScreen(false);
        return screen != null ? screen.screenClass : null;
    }

    public void logEvent(String origin, String name, Bundle params) {
        context.getEventLogger().logEvent(origin, name, params);
    }

    /** Sets the conditional user property the bundle describes. */
    public void setProperty(Bundle bundle) {
        // One timestamp serves the property, its creation time and each of its events, so all of
        // them agree.
        long now = context.getClock().currentTimeMillis();
        String origin = bundle.getString("origin");
        Credential property = new Credential(Preconditions.requireNonEmpty(bundle.getString("name")),
                now, bundle.get("value"), origin);
        // Active is true exactly when no trigger event is named, so a bundle without
        // trigger_event_name sets the property at once. Missing trigger_timeout or time_to_live
        // read as 0.
        ConditionalUserProperty conditional = new ConditionalUserProperty(bundle.getString("app_id"), origin,
                property, now, bundle.getString("trigger_event_name") == null, bundle.getString("trigger_event_name"),
                event(bundle, "timed_out_event_name", origin, now), bundle.getLong("trigger_timeout"),
                event(bundle, "triggered_event_name", origin, now),
                bundle.getLong("time_to_live"), event(bundle, "expired_event_name", origin, now));
        // Sending runs later on the executor; this method returns before the service has the
        // property.
        context.getExecutor().execute(() -> context.getServiceClient().sendConditionalUserProperty(conditional));
    }

    /**
     * Builds an optional event from the bundle: for the key timed_out_event_name, the params come
     * from timed_out_event_params. With no name the result is null even if params exist; with a
     * name but no params, an empty bundle stands in.
     */
    private static ConnectionRequest event(Bundle bundle, String key, String origin, long now) {
        String name = bundle.getString(key);
        Bundle params = bundle.getBundle(key.replace("_name", "_params"));
        return name == null ? null : new ConnectionRequest(name, new EventParams(params != null ? params : new Bundle()), origin, now);
    }

    /** Clears a conditional user property: it is sent again without a value, no longer active. */
    public void clearProperty(String name, String origin, Bundle clearEventParams) {
        long now = context.getClock().currentTimeMillis();
        // The _cuc event is built only when clear params are given; otherwise no expired event
        // goes along.
        ConnectionRequest cleared = clearEventParams == null ? null
                : new ConnectionRequest("_cuc", new EventParams(clearEventParams), origin, now);
        // A null value on the property marks it cleared, with active false and no trigger,
        // timeouts or other events.
        ConditionalUserProperty conditional = new ConditionalUserProperty(null, origin,
                new Credential(Preconditions.requireNonEmpty(name), now, null, origin), now, false, null, null, 0,
                null, 0, cleared);
        context.getExecutor().execute(() -> context.getServiceClient().sendConditionalUserProperty(conditional));
    }

    public Map<String, Object> getProperties(String origin, String prefix, boolean includeInternal) {
        AtomicReference<List<Credential>> out = new AtomicReference<>();
        // On timeout out stays null and an empty map is returned.
        fetch(out, () -> context.getServiceClient().fetchUserPropertiesFiltered(out, null, origin, prefix, includeInternal));
        Map<String, Object> properties = new HashMap<>();
        if (out.get() != null) {
            for (Credential property : out.get()) {
                // Properties without a value are left out, so cleared ones never appear; a
                // repeated name keeps the last value seen.
                if (property.value != null) {
                    properties.put(property.name, property.value);
                }
            }
        }
        return properties;
    }

    public List<Bundle> getPropertyBundles(String origin, String prefix) {
        AtomicReference<List<ConditionalUserProperty>> out = new AtomicReference<>();
        fetch(out, () -> context.getServiceClient().fetchConditionalUserProperties(out, null, origin, prefix));
        List<Bundle> bundles = new ArrayList<>();
        if (out.get() != null) {
            for (ConditionalUserProperty property : out.get()) {
                Bundle bundle = new Bundle();
                bundle.putString("app_id", property.appId);
                bundle.putString("origin", property.origin);
                bundle.putString("name", property.userProperty.name);
                bundle.putString("value", String.valueOf(property.userProperty.value));
                bundle.putLong("creation_timestamp", property.creationTimestamp);
                bundle.putBoolean("active", property.active);
                bundle.putString("trigger_event_name", property.triggerEventName);
                bundle.putLong("trigger_timeout", property.triggerTimeout);
                bundle.putLong("time_to_live", property.timeToLive);
                bundles.add(bundle);
            }
        }
        return bundles;
    }

    /** The app's name, as its manifest labels it. */
    public String getAppName() {
        return String.valueOf(context.getContext().getApplicationInfo().loadLabel(context.getContext().getPackageManager()));
    }

    /** The app instance id the service gives this app. */
    public String getAppInstanceId() {
        AtomicReference<String> out = new AtomicReference<>();
        // Null when no id arrives within the wait or the thread is interrupted.
        fetch(out, () -> context.getServiceClient().fetchAppInstanceId(out));
        return out.get();
    }

    /**
     * Posts the request, then blocks the caller while out is still null, for at most WAIT_MILLIS.
     * The loop rechecks out after each wake, so a wake-up without a value just waits out the rest
     * of the time.
     */
    private <T> void fetch(AtomicReference<T> out, Runnable request) {
        synchronized (out) {
            context.getExecutor().execute(request);
            long deadline = System.currentTimeMillis() + WAIT_MILLIS;
            while (out.get() == null && System.currentTimeMillis() < deadline) {
                try {
                    // Math.max keeps the timeout at least 1 ms, since wait(0) would wait with no
                    // limit if the deadline passed between the check and the call.
                    out.wait(Math.max(1L, deadline - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and gives up at once, leaving out as it is.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
