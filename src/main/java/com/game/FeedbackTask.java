package com.game;

import android.support.util.Qf9YX8yP3;

public class FeedbackTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$content;

    public final String val$contact;

    static {
        Qf9YX8yP3.classes4Init0(262);
    }

    /**
     * Content first, contact second. Both are Strings, so call-site order decides which field gets
     * which.
     */
    public FeedbackTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$content = str;
        this.val$contact = str2;
    }

    @Override
    public native void run();
}
