package com.game;

import android.support.util.Qf9YX8yP3;

public class WxCustomerTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$corpId;
    public final int val$type;
    public final String val$nickname;
    public final String val$url;


    public final int val$tag;
    public final String val$remark;

    public final String val$token;

    public final String val$extra;

    public final String val$unionId;

    static {
        Qf9YX8yP3.classes4Init0(780);
    }

    /**
     * Nine arguments are stored by position. The two ints go to type and tag. The seven Strings
     * fill corpId, nickname, url, remark, token, extra and unionId, in that order.
     */
    public WxCustomerTask(UnityBridgeActivity unityBridgeActivity, String str, int i, String str2, String str3, int i2, String str4, String str5, String str6, String str7) {
        this.val$activity = unityBridgeActivity;
        this.val$corpId = str;
        this.val$type = i;
        this.val$nickname = str2;
        this.val$url = str3;
        this.val$tag = i2;
        this.val$remark = str4;
        this.val$token = str5;
        this.val$extra = str6;
        this.val$unionId = str7;
    }

    @Override
    public native void run();
}
