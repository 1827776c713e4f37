/*
 * Stores a roomId string, an integer result and a detail string with an activity in final fields;
 * the native run() reads them when the task executes, and nothing here checks for null.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class PvpResultTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$roomId;
    public final int val$result;

    public final String val$detail;

    static {
        Qf9YX8yP3.classes4Init0(826);
    }

    public PvpResultTask(UnityBridgeActivity activity, String roomId, int result, String detail) {
        this.val$activity = activity;
        this.val$roomId = roomId;
        this.val$result = result;
        this.val$detail = detail;
    }

    @Override
    public native void run();
}
