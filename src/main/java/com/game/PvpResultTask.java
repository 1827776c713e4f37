package com.game;

import android.support.util.Qf9YX8yP3;

public class PvpResultTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$roomId;
    public final int val$result;

    public final String val$detail;

    static {
        Qf9YX8yP3.classes4Init0(826);
    }

    /**
     * Room id, result and detail are stored in argument order. Result is the only int, and detail
     * is the second String.
     */
    public PvpResultTask(UnityBridgeActivity unityBridgeActivity, String str, int i, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$roomId = str;
        this.val$result = i;
        this.val$detail = str2;
    }

    @Override
    public native void run();
}
