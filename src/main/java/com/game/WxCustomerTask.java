/*
 * Captures ten values with an activity for the native run(): corpId, nickname, url, remark, token,
 * extra and unionId strings plus type and tag integers, each fixed in a final field at
 * construction.
 */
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
     * The two ints sit second and fifth among seven Strings, so swapping two adjacent String
     * arguments still compiles and lands the values in the wrong fields.
     */
    public WxCustomerTask(UnityBridgeActivity activity, String corpId, int type, String nickname, String url, int tag, String remark, String token, String extra, String unionId) {
        this.val$activity = activity;
        this.val$corpId = corpId;
        this.val$type = type;
        this.val$nickname = nickname;
        this.val$url = url;
        this.val$tag = tag;
        this.val$remark = remark;
        this.val$token = token;
        this.val$extra = extra;
        this.val$unionId = unionId;
    }

    @Override
    public native void run();
}
