/*
 * Keeps an activity and the string passed as cdKey in final fields for the native run() to read
 * when the task executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class CdKeyTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$cdKey;

    static {
        Qf9YX8yP3.classes4Init0(300);
    }

    public CdKeyTask(UnityBridgeActivity activity, String cdKey) {
        this.val$activity = activity;
        this.val$cdKey = cdKey;
    }

    @Override
    public native void run();
}
