package com.game;

import android.support.util.Qf9YX8yP3;

/**
 * Holds one config string, fixed at construction. Run never sees a later value.
 */
public class SetConfigTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$config;

    static {
        Qf9YX8yP3.classes4Init0(602);
    }

    public SetConfigTask(UnityBridgeActivity unityBridgeActivity, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$config = str;
    }

    @Override
    public native void run();
}
