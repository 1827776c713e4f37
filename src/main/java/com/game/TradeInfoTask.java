/*
 * Holds an activity with tradeId and tradeInfo strings in final fields, taken in that order, for
 * the native run() to read when the task is executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class TradeInfoTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$tradeId;
    public final String val$tradeInfo;

    static {
        Qf9YX8yP3.classes4Init0(253);
    }

    public TradeInfoTask(UnityBridgeActivity activity, String tradeId, String tradeInfo) {
        this.val$activity = activity;
        this.val$tradeId = tradeId;
        this.val$tradeInfo = tradeInfo;
    }

    @Override
    public native void run();
}
