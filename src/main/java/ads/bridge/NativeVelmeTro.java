/*
 * Holds a refresh time that starts at -1, a cached token that starts empty and a key string
 * computed once by StringDecoder2 when the class loads, beside three native static calls that each
 * take a Context.
 */
package ads.bridge;

import android.content.Context;
import android.support.util.Qf9YX8yP3;

import strings.StringDecoder2;

public class NativeVelmeTro {

    public static long lastRefreshTime = -1L;
    public static String cachedToken = "";

    public static final String tokenKey;

    static {
        Qf9YX8yP3.classes4Init0(892);
        // Decoded once when the class is loaded
        tokenKey = StringDecoder2.decode(new byte[]{112, 31, 123, 14, 98, 7, 82, 38, 79, 35, 80}, 61);
    }

    public static native boolean o0o0ooo(Context context);

    public static native void oOOOo0(Context context);

    public static native long O0O0O0O(Context context);
}
