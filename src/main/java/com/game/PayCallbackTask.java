package com.game;

import android.support.util.Qf9YX8yP3;

public class PayCallbackTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$payType;
    public final int val$amount;
    public final int val$status;

    public final String val$orderId;

    static {
        Qf9YX8yP3.classes4Init0(967);
    }

    /**
     * Three ints in a row map to payType, amount and status by position only. The compiler can't
     * catch a reordered call.
     */
    public PayCallbackTask(UnityBridgeActivity unityBridgeActivity, int i, int i2, int i3, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$payType = i;
        this.val$amount = i2;
        this.val$status = i3;
        this.val$orderId = str;
    }

    @Override
    public native void run();
}
