/*
 * Pairs an integer code and a HashMap with an activity for the native run(); the map is the
 * caller's own instance, and HashMap is not synchronized, so it should not be modified while run()
 * reads it.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class IntMapTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$code;
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(260);
    }

    public IntMapTask(UnityBridgeActivity activity, int code, HashMap params) {
        this.val$activity = activity;
        this.val$code = code;
        this.val$params = params;
    }

    @Override
    public native void run();
}
