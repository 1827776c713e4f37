/*
 * Captures an activity with adId and position strings in final fields, fixed at construction, for
 * the native run() to read when executed; ExposureIntTask holds the same slots as ints.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ExposureTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$adId;

    public final String val$position;

    static {
        Qf9YX8yP3.classes4Init0(404);
    }

    public ExposureTask(UnityBridgeActivity activity, String adId, String position) {
        this.val$activity = activity;
        this.val$adId = adId;
        this.val$position = position;
    }

    @Override
    public native void run();
}
