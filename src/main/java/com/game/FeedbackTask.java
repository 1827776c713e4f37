/*
 * Stores an activity plus content and contact strings in final fields, in that constructor order,
 * so the native run() reads the values as they were at construction.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class FeedbackTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$content;

    public final String val$contact;

    static {
        Qf9YX8yP3.classes4Init0(262);
    }

    public FeedbackTask(UnityBridgeActivity activity, String content, String contact) {
        this.val$activity = activity;
        this.val$content = content;
        this.val$contact = contact;
    }

    @Override
    public native void run();
}
