/*
 * Wraps only an activity reference; the native run() does all of the work once executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class PauseTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(337);
    }

    public PauseTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
