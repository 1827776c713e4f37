/*
 * Pairs an activity with the caller's HashMap, stored as the same reference, so the entries
 * present when the native run() executes are the ones it sees.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class TrackEventMapTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(913);
    }

    public TrackEventMapTask(UnityBridgeActivity activity, HashMap params) {
        this.val$activity = activity;
        this.val$params = params;
    }

    @Override
    public native void run();
}
