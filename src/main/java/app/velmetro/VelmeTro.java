/*
 * Holds an app key, a Context, a readiness flag and a list of Callback2 listeners, used by native
 * methods for setup with an id, a Context and a callback. Static accessors set the ready and
 * initialized flags and expose the listener list to other classes.
 */
package app.velmetro;

import android.content.Context;
import android.support.util.Qf9YX8yP3;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder2;

public class VelmeTro {
    public static VelmeTro instance = null;
    public String appKey;
    public boolean
        ready;
    public Context context;
    /**
     * Final and set to 0, so it holds the same value in every instance.
     */
    public final int
        flags = 0;
    /**
     * Static and true from class load, so one value is shared by all instances until
     * setInitialized changes it.
     */
    public static  boolean 
        initialized = true;
    public List<Callback2> listeners = new ArrayList<>();
    public static final String
        decodedKey;

    static {
        Qf9YX8yP3.classes4Init0(458);
        // Assigned once, after the init call, from the decoder's output; being static final, it
        // can't change afterwards.
        decodedKey = StringDecoder2.decode(new byte[] {13, 98, 12, 106, 3, 100},   78);
    }

    public interface Callback2 {
        void onSuccess();
    }

    // Static accessors for the instance state.
    public static boolean setReady(VelmeTro bridge, boolean value) {
        // Returns the value it was given, so a call can set the flag and be used inside an
        // expression at once.
        bridge.ready = value;
        return value;
    }

    public static List getListeners(VelmeTro bridge) {
        // Returns the live list, not a copy, so callers can add or remove listeners on the
        // instance.
        return bridge.listeners;
    }

    public static boolean setInitialized(boolean value) {
        initialized = value;
        return value;
    }

    public static native VelmeTro o0OOOOo() ;
    public native boolean O0o0ooo0();
    /**
     * Takes a Callback2, whose onSuccess is the only notification the interface defines.
     */
    public native void O0ooOO(String pid, Context context, Callback2 callback) ;
    public final native void o0O0o0OO(String resourceId, Context context) ;
    public final native void o0o0Ooo();
}
