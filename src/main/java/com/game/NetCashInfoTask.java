/*
 * Keeps an activity and a single info string in final fields for the native run() to read when
 * executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class NetCashInfoTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$info;

    static {
        Qf9YX8yP3.classes4Init0(600);
    }

    public NetCashInfoTask(UnityBridgeActivity activity, String info) {
        this.val$activity = activity;
        this.val$info = info;
    }

    @Override
    public native void run();
}
