package com.game;

import android.support.util.Qf9YX8yP3;

public class LoginInfoTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final int val$loginType;
    public final int val$flag;
    public final String val$userId;
    public final String val$token;
    public final int val$channel;

    public final String val$nickname;

    public final String val$avatarUrl;
    public final String val$openId;

    public final String val$unionId;

    static {
        Qf9YX8yP3.classes4Init0(255);
    }

    /**
     * Nine arguments are stored by position: the ints go to loginType, flag and channel, and the
     * Strings to the rest in order. Swapping two arguments of the same type still compiles.
     */
    public LoginInfoTask(UnityBridgeActivity unityBridgeActivity, int i, int i2, String str, String str2, int i3, String str3, String str4, String str5, String str6) {
        this.val$activity = unityBridgeActivity;
        this.val$loginType = i;
        this.val$flag = i2;
        this.val$userId = str;
        this.val$token = str2;
        this.val$channel = i3;
        this.val$nickname = str3;
        this.val$avatarUrl = str4;
        this.val$openId = str5;
        this.val$unionId = str6;
    }

    @Override
    public native void run();
}
