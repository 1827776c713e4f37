/*
 * Abstract base for a tracker backend, kept by AnalyticsCore in its listeners list. Subclasses
 * supply SDK init, event logging in three forms (parameter map, single value, name only), two
 * payment forms and Activity lifecycle callbacks. The only concrete method, trackEvent, is native.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

/**
 * 内部App事件统计抽象类
 */
public abstract class AnalyticsTracker {

    static {
        Qf9YX8yP3.classes4Init0(60);
    }

    /**
     * SDK 初始化
     *
     * @param context {@link Context}
     */
    public abstract boolean init(Context context) ;

    /**
     * Native and not abstract, so every subclass inherits it unchanged; it takes the same context,
     * event and parameter map as the abstract map-based event.
     */
    public native void trackEvent(Context context, String event, HashMap<String, String> params) ;

    public abstract void event ( Context context, String event, HashMap<String, String> params);

    public abstract void event(Context context, String event, String value);

    public abstract void event(Context context, String event);

    public abstract void pay(double count, double amount, int type);

    public abstract void pay(double count, String orderID, int amount, double paymentCurrency, int result);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * Has the same parameters as Activity.onActivityResult, so a host activity can forward its
     * result unchanged.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
