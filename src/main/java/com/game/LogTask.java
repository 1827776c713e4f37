/*
 * Holds an activity and a message string in final fields so the native run() can consume them when
 * the task executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class LogTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(653);
    }

    public LogTask(UnityBridgeActivity activity, String message) {
        this.val$activity = activity;
        this.val$message = message;
    }

    @Override
    public native void run();
}
