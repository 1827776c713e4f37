package com.game;

import android.support.util.Qf9YX8yP3;

public class GameSystemReportTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$gameId;

    public final int val$type;
    public final String val$category;
    public final String val$action;

    public final int val$level;
    public final String val$label;

    public final String val$value;

    public final String val$remark;

    static {
        Qf9YX8yP3.classes4Init0(918);
    }

    /**
     * Eight arguments are stored strictly by position. The two ints go to type and level. The six
     * Strings fill gameId, category, action, label, value and remark, in that order.
     */
    public GameSystemReportTask(UnityBridgeActivity unityBridgeActivity, String str, int i, String str2, String str3, int i2, String str4, String str5, String str6) {
        this.val$activity = unityBridgeActivity;
        this.val$gameId = str;
        this.val$type = i;
        this.val$category = str2;
        this.val$action = str3;
        this.val$level = i2;
        this.val$label = str4;
        this.val$value = str5;
        this.val$remark = str6;
    }

    @Override
    public native void run();
}
