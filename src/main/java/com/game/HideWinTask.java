/*
 * Wraps only an activity reference in a Runnable whose native run() does the work when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class HideWinTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(252);
    }

    public HideWinTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
