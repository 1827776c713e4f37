/*
 * Holds an activity and an ad id string in final fields for the native run() to read when the
 * Runnable is executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class AdCloseTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$adId;

    static {
        Qf9YX8yP3.classes4Init0(198);
    }

    public AdCloseTask(UnityBridgeActivity activity, String adId) {
        this.val$activity = activity;
        this.val$adId = adId;
    }

    @Override
    public native void run();
}
