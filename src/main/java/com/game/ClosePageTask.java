/*
 * Carries just an activity into a Runnable whose native run() does the work once the task is
 * executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ClosePageTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(850);
    }

    public ClosePageTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
