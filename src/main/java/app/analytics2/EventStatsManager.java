/*
 * Keeps a singleton in a public static field and declares native queries and registration calls.
 * These return int counts by ad type, a boolean check for an event and a long value for an event,
 * and they take event lists, listeners and event parameters.
 */
package app.analytics2;

import android.support.util.Qf9YX8yP3;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件统计管理器
 */
public class EventStatsManager {
    public static EventStatsManager   instance;

    static {
        Qf9YX8yP3.classes4Init0(90);
    }

    /**
     * Has no methods; it serves only as the listener type passed to O0o0ooo0 here and to
     * AnalyticsCore and EventConfigManager.
     */
    public interface AppointEventListener {
    }

    public static native EventStatsManager o0o0ooo() ;
    public native int o0OOOOo(String adType);
    public native int o0o0Ooo(String adType) ;
    /**
     * Same shape as AnalyticsCore.isQueryEventTrigger: an event name in, a boolean out.
     */
    public native boolean oOOOo0(String event) ;
    public native long O0ooOO(String event);
    public native void o0O0o0OO(ArrayList<String> events) ;
    public native void O0o0ooo0(AppointEventListener listener) ;
    public native void O0O0O0O(String eventId, final HashMap<String, String> params);
}
