/*
 * Mutable record of one session's id, timestamps, duration and enabled and paused flags, with all
 * of its behavior in native methods. Two of those methods return a boolean and one returns a
 * String.
 */
package app.analytics2;

import android.support.util.Qf9YX8yP3;

public class SessionState {
    public long sessionId;
    /**
     * All fields are public and unsynchronized in Java, so any code holding the object can read or
     * write them directly.
     */
    public long startTime;
    public long lastEventTime;
    public long pauseTime;
    public long duration;
    public boolean enabled;
    public boolean paused;

    static {
        Qf9YX8yP3.classes4Init0(182);
    }

    public native boolean o0o0ooo();
    public final native String O0O0O0O() ;
    public native void O0o0ooo0() ;
    public native void O0ooOO() ;
    public native void o0O0o0OO() ;
    public native void o0OOOOo() ;
    public native void o0o0Ooo() ;
    public native boolean oOOOo0() ;
}
