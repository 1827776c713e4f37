/*
 * Captures an activity with integer id and position values for the native run(); ExposureTask
 * stores slots with the same names as strings instead.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ExposureIntTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$id;

    public final int val$position;

    static {
        Qf9YX8yP3.classes4Init0(731);
    }

    public ExposureIntTask(UnityBridgeActivity activity, int id, int position) {
        this.val$activity = activity;
        this.val$id = id;
        this.val$position = position;
    }

    @Override
    public native void run();
}
