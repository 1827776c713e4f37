/*
 * Stores an activity, a tag string and a coins integer in final fields, fixed at construction, for
 * the native run() to use when the task executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class CoinsTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$tag;
    public final int val$coins;

    static {
        Qf9YX8yP3.classes4Init0(175);
    }

    public CoinsTask(UnityBridgeActivity activity, String tag, int coins) {
        this.val$activity = activity;
        this.val$tag = tag;
        this.val$coins = coins;
    }

    @Override
    public native void run();
}
