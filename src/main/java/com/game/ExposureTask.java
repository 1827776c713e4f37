package com.game;

import android.support.util.Qf9YX8yP3;

public class ExposureTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$adId;

    public final String val$position;

    static {
        Qf9YX8yP3.classes4Init0(404);
    }

    /**
     * Ad id first, position second. Both are Strings, so the order at the call site decides each
     * field.
     */
    public ExposureTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$adId = str;
        this.val$position = str2;
    }

    @Override
    public native void run();
}
