package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class DeepPayTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$payType;

    public final String val$orderId;
    public final long val$delay;
    public final int val$flags;

    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(811);
    }

    /**
     * delay is a long and flags an int, so those two can't be swapped silently. The map is stored
     * by reference, not copied.
     */
    public DeepPayTask(UnityBridgeActivity unityBridgeActivity, int i, String str, long j, int i2, HashMap map) {
        this.val$activity = unityBridgeActivity;
        this.val$payType = i;
        this.val$orderId = str;
        this.val$delay = j;
        this.val$flags = i2;
        this.val$params = map;
    }

    @Override
    public native void run();
}
