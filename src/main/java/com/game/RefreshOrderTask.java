/*
 * Carries only an activity reference into a Runnable; the native run() performs all of the work
 * when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class RefreshOrderTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(971);
    }

    public RefreshOrderTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
