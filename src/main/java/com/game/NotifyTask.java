/*
 * Stores an activity, integer id and delay values and a text string for the native run(); the
 * delay is an int, passed through as is with no unit or range checked.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class NotifyTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$id;

    public final int val$delay;

    public final String val$text;

    static {
        Qf9YX8yP3.classes4Init0(364);
    }

    public NotifyTask(UnityBridgeActivity activity, int id, int delay, String text) {
        this.val$activity = activity;
        this.val$id = id;
        this.val$delay = delay;
        this.val$text = text;
    }

    @Override
    public native void run();
}
