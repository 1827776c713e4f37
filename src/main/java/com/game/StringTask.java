/*
 * Holds an activity and a single value string in final fields for the native run() to read when
 * executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class StringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$value;

    static {
        Qf9YX8yP3.classes4Init0(968);
    }

    public StringTask(UnityBridgeActivity activity, String value) {
        this.val$activity = activity;
        this.val$value = value;
    }

    @Override
    public native void run();
}
