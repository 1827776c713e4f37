/*
 * Wraps only an activity reference; the native run() does all of the work when the Runnable is
 * executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ExitGameTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(638);
    }

    public ExitGameTask(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void run();
}
