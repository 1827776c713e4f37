// Stand-in for the ad library's native utilities, which are not on this machine: the current
// time, for stamping ad records.
package com.utils;

public final class NativeUtils {
    private NativeUtils() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
