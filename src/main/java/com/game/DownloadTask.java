/*
 * Holds an activity and a url string in final fields; the native run() reads them when the task is
 * executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class DownloadTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$url;

    static {
        Qf9YX8yP3.classes4Init0(503);
    }

    public DownloadTask(UnityBridgeActivity activity, String url) {
        this.val$activity = activity;
        this.val$url = url;
    }

    @Override
    public native void run();
}
