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

    /**
     * Level, exp and vip are three ints stored by position. Only the nickname is told apart by
     * type.
     */
    public AccountLevelTask(UnityBridgeActivity unityBridgeActivity, int i, int i2, int i3, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$level = i;
        this.val$exp = i2;
        this.val$vip = i3;
        this.val$nickname = str;
    }

    @Override
    public native void run();
}
