/*
 * Captures payType, amount and status integers and an orderId string beside an activity, assigned
 * once in the constructor, so the native run() sees the values exactly as they stood when the task
 * was built.
 */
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

    public PayCallbackTask(UnityBridgeActivity activity, int payType, int amount, int status, String orderId) {
        this.val$activity = activity;
        this.val$payType = payType;
        this.val$amount = amount;
        this.val$status = status;
        this.val$orderId = orderId;
    }

    @Override
    public native void run();
}
