package com.game;

import android.support.util.Qf9YX8yP3;

public class TwoStringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$first;

    public final String val$second;

    static {
        Qf9YX8yP3.classes4Init0(5);
    }

    /**
     * first and second are both Strings, taken in argument order, so swapping them at a call still
     * compiles.
     */
    public TwoStringTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$first = str;
        this.val$second = str2;
    }

    @Override
    public native void run();
}
