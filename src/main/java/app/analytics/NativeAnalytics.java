/*
 * Static entry points whose bodies are all native, so the Java side only declares them and keeps a
 * few private static fields.
 */
package app.analytics;

import android.content.Context;
import android.support.util.Qf9YX8yP3;

import java.util.HashMap;
import java.util.Map;

import app.util.StringDecoder2;

public class NativeAnalytics {
    public static final String decodedValue;

    private static long sessionStart;
    private static boolean enabled;

    private static String sessionName = "";

    static {
        // Runs once when the class is initialised, before decodedValue is computed and before any
        // native method here can be called.
        Qf9YX8yP3.classes4Init0(247);
        // decodedValue is produced once by StringDecoder2 from a byte array and a key, so it stays
        // fixed while the class is loaded.
        decodedValue = StringDecoder2.decode(new byte[] {(byte) -11, (byte) -97, (byte) -78, (byte) -57, (byte) -86, (byte) -49, (byte) -95, (byte) -58}, 129);
    }

    public static native void oOOoO(Context context);

    private static native void oOo0O0();

    public static native HashMap<String, Object> O0ooOO(Map<String, String> params);

    public static native HashMap<String, Object> o0O0o0OO(Map<String, Object> event);

    public static native void o0OOOOo(String event, Map<String, Object> params);

    public static native void Ooo0OO(String sessionName);

    public static native void o0o0ooo(String sessionName);

    public static native String O0O0O0O(String sessionName);

    private static native HashMap<String, Object> O0o0ooo0(String eventname, int profile);

    public static native void o0o0Ooo(String sessionName, Map<String, Object> params);


    public static native void oOOOo0(String sessionName, int state);
}
