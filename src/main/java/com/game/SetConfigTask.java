/*
 * Holds an activity and a config string in final fields for the native run() to read when the task
 * executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class SetConfigTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$config;

    static {
        Qf9YX8yP3.classes4Init0(602);
    }

    public SetConfigTask(UnityBridgeActivity activity, String config) {
        this.val$activity = activity;
        this.val$config = config;
    }

    @Override
    public native void run();
}
