package com.game;

import android.support.util.Qf9YX8yP3;

public class LevelResultTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$levelId;
    public final String val$result;

    static {
        Qf9YX8yP3.classes4Init0(209);
    }

    /**
     * Level id, then result. Both are Strings, so swapping them at a call still compiles.
     */
    public LevelResultTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$levelId = str;
        this.val$result = str2;
    }

    @Override
    public native void run();
}
