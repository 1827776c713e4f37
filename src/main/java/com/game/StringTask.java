package com.game;

import android.support.util.Qf9YX8yP3;

/**
 * Wraps a single string value, fixed at construction, for a later run.
 */
public class StringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$value;

    static {
        Qf9YX8yP3.classes4Init0(968);
    }

    public StringTask(UnityBridgeActivity unityBridgeActivity, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$value = str;
    }

    @Override
    public native void run();
}
