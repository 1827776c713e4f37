/*
 * Holds an activity with title and url strings in final fields, taken title first, for the native
 * run(); it has the same fields as OpenUrlTask.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class OpenWebPageTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$title;
    public final String val$url;

    static {
        Qf9YX8yP3.classes4Init0(818);
    }

    public OpenWebPageTask(UnityBridgeActivity activity, String title, String url) {
        this.val$activity = activity;
        this.val$title = title;
        this.val$url = url;
    }

    @Override
    public native void run();
}
