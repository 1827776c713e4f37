/*
 * Stores an activity and one integer code in final fields for the native run() to read when the
 * task is executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ResultCodeTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$code;

    static {
        Qf9YX8yP3.classes4Init0(251);
    }

    public ResultCodeTask(UnityBridgeActivity activity, int code) {
        this.val$activity = activity;
        this.val$code = code;
    }

    @Override
    public native void run();
}
