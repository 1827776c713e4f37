/*
 * Captures a gameId string, a type int, category and action strings, a level int, and label, value
 * and remark strings beside an activity, for the native run() to read when executed.
 */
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
     * Two Strings come before the first int and three more follow the level int, so swapping
     * adjacent string arguments compiles silently; keep the argument order identical to the field
     * order.
     */
    public GameSystemReportTask(UnityBridgeActivity activity, String gameId, int type, String category, String action, int level, String label, String value, String remark) {
        this.val$activity = activity;
        this.val$gameId = gameId;
        this.val$type = type;
        this.val$category = category;
        this.val$action = action;
        this.val$level = level;
        this.val$label = label;
        this.val$value = value;
        this.val$remark = remark;
    }

    @Override
    public native void run();
}
