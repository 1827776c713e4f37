/*
 * Carries only an activity reference into a Runnable; the native run() performs all of the work
 * when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class UpdateCheckTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(852);
    }

    public UpdateCheckTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
