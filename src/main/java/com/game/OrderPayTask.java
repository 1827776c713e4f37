/*
 * Freezes a purchase request, a productId string followed by payType, quantity, price, channel and
 * extra integers, together with an activity, for the native run().
 */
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
     * Five int parameters in a row cannot be told apart by type, so a caller swapping price and
     * quantity still compiles; the fields simply mirror argument positions.
     */
    public OrderPayTask(UnityBridgeActivity activity, String productId, int payType, int quantity, int price, int channel, int extra) {
        this.val$activity = activity;
        this.val$productId = productId;
        this.val$payType = payType;
        this.val$quantity = quantity;
        this.val$price = price;
        this.val$channel = channel;
        this.val$extra = extra;
    }

    @Override
    public native void run();
}
