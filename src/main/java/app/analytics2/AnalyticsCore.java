/*
 * Holds the analytics state that a native implementation works on: a queue of pending events with
 * their parameter maps, a list of trackers, a session counter, a start flag, the Application and a
 * worker thread whose run body is native. Nearly every public method is native, covering event
 * logging, payments, event and ad-count queries, and Application and Activity lifecycle hooks.
 * Java only declares these entry points and exposes private state through static accessors. These
 * accessors let code outside an instance reach the pending queue, the worker and the private
 * queue-processing method.
 */
package app.analytics2;

import component.registry.ComponentRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.Qf9YX8yP3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsCore extends ComponentRegistry {
    /**
     * Static, so it is shared by every instance; it is assigned in the static block after the init
     * call.
     */
    private final static List<String>        registeredEvents;

    /**
     * 关注的监控事件
     */
    private static final List<String>        monitorEvents;

    /**
     * 存放统计事件及关联参数的列表
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>>
            pendingEvents = new ArrayList<>();

    /**
     * Starts at zero for each new instance and is changed only by native code.
     */
    private int                              sessionCount = 0;

    private final List<AnalyticsTracker>     listeners = new ArrayList<>();

    private boolean                          started = false;
    private Application application = null;
    /**
     * Created per instance but not started here; it stays an idle Thread until something calls
     * start on it.
     */
    private Thread                    worker    = new Thread() {
        static {
            Qf9YX8yP3.classes4Init0(552);
        }

        @Override
        public native void run();
    };

    static {
        // Runs before the two lists below are assigned, so both static fields are still null while
        // this call executes.
        Qf9YX8yP3.classes4Init0(233);
        registeredEvents = new ArrayList<>();
        monitorEvents = new ArrayList<>();
    }

    // Static accessors for the worker thread's state.
    public static ArrayList pendingEventsOf(AnalyticsCore core) {
        // Returns the live queue itself, so anything a caller adds or removes changes the
        // instance's pending events directly.
        return core.pendingEvents;
    }

    public static void processEventsOf(AnalyticsCore core, Application application, ArrayList list) {
        // Forwards to the private native a(Application, ArrayList), which is otherwise unreachable
        // from outside the class.
        core.a(application, list);
    }

    public static Thread workerOf(AnalyticsCore core) {
        return core.worker;
    }

    private native boolean a(String event) ;

    public static native AnalyticsCore getInstance() ;
    public native void init() ;

    public native void setAppointEventListener(EventStatsManager.AppointEventListener appointEventListener);

    public native void registerMonitorEvent(ArrayList<String> event) ;

    public native boolean isQueryEventTrigger(String event) ;
    public native int queryAdTypeDisPlayCount(String adType);
    public native int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType);
    public native long queryEventTriggerNewTime(String event) ;
    public native void event(String event, HashMap<String, String> params) ;
    public native void keyBehaviorEvent(String event, HashMap<String, String> params) ;
    public native void event(String event, String rate) ;

    public native void pay(double cash, double coin, int source);

    public native void pay(double cash, String orderId, int source, double coin, int type);

    public native void applicationAttachBaseContext(Application application, Context context);

    public native void applicationOnCreate(Application application);

    public native Application getApplication();
    public native int getActiveFlag();
    public native void setActiveFlag(int activeFlag);
    public native void activityOnCreate(Activity activity);
    public native void activityOnResume(Activity activity);
    public native void activityOnPause(Activity activity) ;
    public native void activityOnDestroy(Activity activity) ;
    public native void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    private native void a() ;
    private native void b() ;
    /**
     * Each queue entry pairs an event name with its parameter map, the same shape as
     * pendingEvents.
     */
    private native void a(Application application, ArrayList<Map.Entry<String, HashMap<String, String>>> eventQueue) ;
}
