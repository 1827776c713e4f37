/*
 * Wraps only an activity reference; the native run() does all of the work when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ShockTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(999);
    }

    public ShockTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
