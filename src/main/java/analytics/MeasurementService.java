/*
 * Exposes the measurement calls as a thin layer over the service context. Property, event, screen,
 * app-instance and app-name calls go to the context's service helper, which is fetched anew on
 * every call. Ad unit timing goes to the timing tracker, and ids come from the id generator. It
 * keeps no state beyond the context, so its calls may come in any order.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import analytics.core.ServiceContext;

/** The measurement calls as the SDK facade makes them, on the app's measurement client. */
public final class MeasurementService {
    private final ServiceContext context;

    public MeasurementService(ServiceContext context) {
        this.context = context;
    }

    /**
     * Static, so the limit depends on neither this instance nor its context.
     */
    public int getMaxProperties(String origin) {
        return ServiceHelper.getMaxProperties(origin);
    }

    public String getCurrentScreenName() {
        return context.getServiceHelper().getCurrentScreenName();
    }

    public String getCurrentScreenClass() {
        return context.getServiceHelper().getCurrentScreenClass();
    }

    public void beginTiming(String adUnitId) {
        // Stamps with the clock's elapsedRealtime at call time. Begin and end then share one
        // monotonic timeline, and the gap between them is the exposure length.
        context.getTimingTracker().beginAdUnitExposure(adUnitId, context.getClock().elapsedRealtime());
    }

    public void endTiming(String adUnitId) {
        context.getTimingTracker().endAdUnitExposure(adUnitId, context.getClock().elapsedRealtime());
    }

    public void setProperty(Bundle bundle) {
        context.getServiceHelper().setProperty(bundle);
    }

    public Map<String, Object> getProperties(String origin, String prefix, boolean includeInternal) {
        return context.getServiceHelper().getProperties(origin, prefix, includeInternal);
    }

    public void clearProperty(String name, String origin, Bundle clearEventParams) {
        context.getServiceHelper().clearProperty(name, origin, clearEventParams);
    }

    public List<Bundle> getPropertyBundles(String origin, String prefix) {
        return context.getServiceHelper().getPropertyBundles(origin, prefix);
    }

    public void logEvent(String origin, String name, Bundle params) {
        context.getServiceHelper().logEvent(origin, name, params);
    }

    public String getAppInstanceId() {
        return context.getServiceHelper().getAppInstanceId();
    }

    /** The app's name, as its manifest labels it. */
    public String getAppName() {
        return context.getServiceHelper().getAppName();
    }

    public long nextId() {
        return context.getIdGenerator().nextId();
    }
}
