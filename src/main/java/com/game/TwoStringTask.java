/*
 * Stores an activity and two strings, first and second, in constructor order; the native run()
 * reads them when executed, and neither is checked for null.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class TwoStringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$first;

    public final String val$second;

    static {
        Qf9YX8yP3.classes4Init0(5);
    }

    public TwoStringTask(UnityBridgeActivity activity, String first, String second) {
        this.val$activity = activity;
        this.val$first = first;
        this.val$second = second;
    }

    @Override
    public native void run();
}
