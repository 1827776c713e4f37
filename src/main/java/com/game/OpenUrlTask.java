/*
 * Holds an activity with title and url strings, title first in the constructor, for the native
 * run(); OpenWebPageTask has the same shape.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class OpenUrlTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$title;
    public final String val$url;

    static {
        Qf9YX8yP3.classes4Init0(592);
    }

    public OpenUrlTask(UnityBridgeActivity activity, String title, String url) {
        this.val$activity = activity;
        this.val$title = title;
        this.val$url = url;
    }

    @Override
    public native void run();
}
