package com.game;

import android.support.util.Qf9YX8yP3;

public class FullParamsTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final int val$level;
    public final int val$flag;
    public final String val$name;
    public final String val$title;
    public final int val$count;
    public final String val$desc;

    public final String val$url;
    public final String val$remark;

    static {
        Qf9YX8yP3.classes4Init0(200);
    }

    /**
     * Eight values are stored by position: ints to level, flag and count, and Strings to name,
     * title, desc, url and remark. Swapping arguments of the same type at a call still compiles.
     */
    public FullParamsTask(UnityBridgeActivity unityBridgeActivity, int i, int i2, String str, String str2, int i3, String str3, String str4, String str5) {
        this.val$activity = unityBridgeActivity;
        this.val$level = i;
        this.val$flag = i2;
        this.val$name = str;
        this.val$title = str2;
        this.val$count = i3;
        this.val$desc = str3;
        this.val$url = str4;
        this.val$remark = str5;
    }

    @Override
    public native void run();
}
