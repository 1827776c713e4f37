/*
 * Keeps a singleton in a public static field and a public list of event names to monitor. Getting
 * the instance, registering events, setting a listener and handling event parameters are all
 * native.
 */
package app.analytics2;

import android.support.util.Qf9YX8yP3;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件配置管理器
 */
public class EventConfigManager {
    /**
     * Public and not final, so any code can replace the instance; the shown Java never assigns it.
     */
    public static EventConfigManager  instance;
    /**
     * 待监控事件列表
     */
    public ArrayList<String>          eventList;

    static {
        Qf9YX8yP3.classes4Init0(477);
    }

    /**
     * Native accessor returning this class's instance.
     */
    public static native EventConfigManager o0o0Ooo();

    public native void o0OOOOo(ArrayList<String> events) ;
    public native void O0ooOO(EventStatsManager.AppointEventListener listener);
    public native void o0o0ooo(String eventId, HashMap<String, String> params) ;
    public final native void O0O0O0O(HashMap<String, String> params) ;
    public final native void oOOOo0(HashMap<String, String> params) ;
}
