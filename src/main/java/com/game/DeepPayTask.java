/*
 * Bundles an activity with a payType, an order id, a long delay, int flags and a HashMap of
 * parameters for the native run().
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class DeepPayTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$payType;

    public final String val$orderId;
    public final long val$delay;
    public final int val$flags;

    /**
     * Holds the caller's HashMap reference, not a copy, so entries the caller changes before run()
     * executes are what run() sees; final fixes only the reference, not the contents.
     */
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(811);
    }

    public DeepPayTask(UnityBridgeActivity activity, int payType, String orderId, long delay, int flags, HashMap params) {
        this.val$activity = activity;
        this.val$payType = payType;
        this.val$orderId = orderId;
        this.val$delay = delay;
        this.val$flags = flags;
        this.val$params = params;
    }

    @Override
    public native void run();
}
