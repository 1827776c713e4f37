package com.game;

import android.support.util.Qf9YX8yP3;

public class OrderPayTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$productId;
    public final int val$payType;
    public final int val$quantity;
    public final int val$price;
    public final int val$channel;

    public final int val$extra;

    static {
        Qf9YX8yP3.classes4Init0(205);
    }

    /**
     * After the product id, five ints fill payType, quantity, price, channel and extra strictly by
     * position. A misordered call compiles silently.
     */
    public OrderPayTask(UnityBridgeActivity unityBridgeActivity, String str, int i, int i2, int i3, int i4, int i5) {
        this.val$activity = unityBridgeActivity;
        this.val$productId = str;
        this.val$payType = i;
        this.val$quantity = i2;
        this.val$price = i3;
        this.val$channel = i4;
        this.val$extra = i5;
    }

    @Override
    public native void run();
}
