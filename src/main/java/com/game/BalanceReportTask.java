package com.game;

import android.support.util.Qf9YX8yP3;

public class BalanceReportTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$currency;
    public final int val$balance;
    public final int val$bonus;
    public final int val$total;

    static {
        Qf9YX8yP3.classes4Init0(285);
    }

    /**
     * After the currency, three ints fill balance, bonus and total by position. A reordered call
     * compiles unchanged.
     */
    public BalanceReportTask(UnityBridgeActivity unityBridgeActivity, String str, int i, int i2, int i3) {
        this.val$activity = unityBridgeActivity;
        this.val$currency = str;
        this.val$balance = i;
        this.val$bonus = i2;
        this.val$total = i3;
    }

    @Override
    public native void run();
}
