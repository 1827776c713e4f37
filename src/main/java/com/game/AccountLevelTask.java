/*
 * Captures an activity together with level, exp and vip integers and a nickname string in final
 * fields, so the native run() sees the values fixed at construction on whatever thread executes
 * it.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class AccountLevelTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$level;
    public final int val$exp;
    public final int val$vip;
    public final String val$nickname;

    static {
        Qf9YX8yP3.classes4Init0(430);
    }

    public AccountLevelTask(UnityBridgeActivity activity, int level, int exp, int vip, String nickname) {
        this.val$activity = activity;
        this.val$level = level;
        this.val$exp = exp;
        this.val$vip = vip;
        this.val$nickname = nickname;
    }

    @Override
    public native void run();
}
