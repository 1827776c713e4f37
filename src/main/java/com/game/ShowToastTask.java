/*
 * Keeps an activity and a message string in final fields, fixed at construction, for the native
 * run() to read when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ShowToastTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(323);
    }

    public ShowToastTask(UnityBridgeActivity activity, String message) {
        this.val$activity = activity;
        this.val$message = message;
    }

    @Override
    public native void run();
}
