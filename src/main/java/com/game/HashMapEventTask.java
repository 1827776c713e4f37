/*
 * Pairs an activity with a caller-supplied HashMap, kept as the same reference so later edits by
 * the caller are visible to the native run().
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class HashMapEventTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(837);
    }

    public HashMapEventTask(UnityBridgeActivity activity, HashMap params) {
        this.val$activity = activity;
        this.val$params = params;
    }

    @Override
    public native void run();
}
