/*
 * Holds an activity with title and text strings, title first in the constructor, for the native
 * run() to read when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ShareTextTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$title;
    public final String val$text;

    static {
        Qf9YX8yP3.classes4Init0(944);
    }

    public ShareTextTask(UnityBridgeActivity activity, String title, String text) {
        this.val$activity = activity;
        this.val$title = title;
        this.val$text = text;
    }

    @Override
    public native void run();
}
