/*
 * Reports whether the calling thread runs the main looper; the constructor ignores its context.
 */
package analytics.core;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {

    public ThreadUtils(Context context) {
    	
    }

    public static boolean isMainThread() {
        // 判断当前线程是否为主线程
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
