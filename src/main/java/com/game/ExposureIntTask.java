package com.game;

import android.support.util.Qf9YX8yP3;

public class ExposureIntTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$id;

    public final int val$position;

    static {
        Qf9YX8yP3.classes4Init0(731);
    }

    /**
     * id and position are both ints stored in argument order, so a swapped call compiles.
     */
    public ExposureIntTask(UnityBridgeActivity unityBridgeActivity, int i, int i2) {
        this.val$activity = unityBridgeActivity;
        this.val$id = i;
        this.val$position = i2;
    }

    @Override
    public native void run();
}
