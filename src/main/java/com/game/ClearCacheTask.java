/*
 * Carries just an activity reference into a Runnable; all work happens in the native run() when it
 * is executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ClearCacheTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(126);
    }

    public ClearCacheTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
