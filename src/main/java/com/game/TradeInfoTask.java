package com.game;

import android.support.util.Qf9YX8yP3;

public class TradeInfoTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$tradeId;
    public final String val$tradeInfo;

    static {
        Qf9YX8yP3.classes4Init0(253);
    }

    /**
     * Trade id first, trade info second. Both are Strings, so call-site order decides which field
     * each fills.
     */
    public TradeInfoTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$tradeId = str;
        this.val$tradeInfo = str2;
    }

    @Override
    public native void run();
}
