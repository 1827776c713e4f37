package com.game;

import android.support.util.Qf9YX8yP3;

public class RankSubmitTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$rankName;
    public final int val$score;
    public final int val$rank;
    public final int val$level;

    public final int val$count;

    static {
        Qf9YX8yP3.classes4Init0(586);
    }

    /**
     * After the rank name, four ints fill score, rank, level and count by position. Reordering
     * them at a call compiles unchanged.
     */
    public RankSubmitTask(UnityBridgeActivity unityBridgeActivity, String str, int i, int i2, int i3, int i4) {
        this.val$activity = unityBridgeActivity;
        this.val$rankName = str;
        this.val$score = i;
        this.val$rank = i2;
        this.val$level = i3;
        this.val$count = i4;
    }

    @Override
    public native void run();
}
