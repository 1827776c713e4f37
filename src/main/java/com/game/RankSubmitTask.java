/*
 * Captures a rankName string and score, rank, level and count integers beside an activity for the
 * native run(). The four ints arrive positionally, so callers must keep the order score, rank,
 * level, count.
 */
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

    public RankSubmitTask(UnityBridgeActivity activity, String rankName, int score, int rank, int level, int count) {
        this.val$activity = activity;
        this.val$rankName = rankName;
        this.val$score = score;
        this.val$rank = rank;
        this.val$level = level;
        this.val$count = count;
    }

    @Override
    public native void run();
}
