/*
 * Stores an activity, an integer code and a message string in final fields; Java's final-field
 * guarantee makes all three visible to whichever thread later calls the native run().
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class IntStringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$code;

    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(735);
    }

    public IntStringTask(UnityBridgeActivity activity, int code, String message) {
        this.val$activity = activity;
        this.val$code = code;
        this.val$message = message;
    }

    @Override
    public native void run();
}
