/*
 * Packs an activity with eight further values, three ints and five strings, into final fields for
 * the native run(). The constructor order is level, flag, name, title, count, desc, url, remark,
 * and because neighbouring String parameters share a type, a positional mix-up still compiles.
 */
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

    public FullParamsTask(UnityBridgeActivity activity, int level, int flag, String name, String title, int count, String desc, String url, String remark) {
        this.val$activity = activity;
        this.val$level = level;
        this.val$flag = flag;
        this.val$name = name;
        this.val$title = title;
        this.val$count = count;
        this.val$desc = desc;
        this.val$url = url;
        this.val$remark = remark;
    }

    @Override
    public native void run();
}
