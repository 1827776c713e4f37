/*
 * Freezes a currency string and three integers named balance, bonus and total alongside an
 * activity, for the native run() to read. No relation among the three integers is checked here, so
 * total is stored exactly as passed.
 */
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

    public BalanceReportTask(UnityBridgeActivity activity, String currency, int balance, int bonus, int total) {
        this.val$activity = activity;
        this.val$currency = currency;
        this.val$balance = balance;
        this.val$bonus = bonus;
        this.val$total = total;
    }

    @Override
    public native void run();
}
