/*
 * A ComponentRegistry subclass that keeps per-session state keyed by integer and a map of handler
 * objects. Its public methods are native and take callbacks, an Activity, a session number or an
 * event with its parameters.
 */
package app.analytics2;

import component.registry.ComponentRegistry;

import android.app.Activity;
import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

import app.bridge.PairConsumer;
import app.bridge.StringCallback;

public class EventRouter extends ComponentRegistry {
    /**
     * The reference is final but the map's contents can change; entries are keyed by the same int
     * type that o0O0o0OO takes.
     */
    public final HashMap<Integer, SessionState> sessions;
    /**
     * Public and not final, so callers can swap the whole map as well as edit it.
     */
    public HashMap<Integer, Object> handlers = new HashMap<>();

    static {
        Qf9YX8yP3.classes4Init0(435);
    }

    {
        // Instance initializer blocks run before any constructor body, so sessions is never null
        // once construction ends.
        sessions = new HashMap<>();
        new HashMap();
    }

    public static native EventRouter o0o0ooo();

    public native void init() ;

    public native void O0o0ooo0(StringCallback handler);
    public native void O0O0O0O(String sessionId, PairConsumer consumer);

    public native void o0o0Ooo(Activity activity) ;

    public native void o0O0o0OO(int session);

    public native void event(String event, HashMap<String, String> params);

    public native void O0ooOO() ;
    public native void o0OOOOo();
    public native void oOOOo0() ;
}
