package com.game;

import android.support.util.Qf9YX8yP3;

/**
 * Captures the url at construction. A later run uses that same value.
 */
public class DownloadTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$url;

    static {
        Qf9YX8yP3.classes4Init0(503);
    }

    public DownloadTask(UnityBridgeActivity unityBridgeActivity, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$url = str;
    }

    @Override
    public native void run();
}
