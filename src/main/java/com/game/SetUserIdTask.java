/*
 * Holds an activity and a userId string in final fields for the native run() to read when the task
 * executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class SetUserIdTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$userId;

    static {
        Qf9YX8yP3.classes4Init0(996);
    }

    public SetUserIdTask(UnityBridgeActivity activity, String userId) {
        this.val$activity = activity;
        this.val$userId = userId;
    }

    @Override
    public native void run();
}
