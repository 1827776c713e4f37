package com.game;

import android.support.util.Qf9YX8yP3;

/**
 * Stores title, then url, in constructor order. Swapping the two String arguments still compiles.
 */
public class OpenUrlTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$title;
    public final String val$url;

    static {
        Qf9YX8yP3.classes4Init0(592);
    }

    public OpenUrlTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$title = str;
        this.val$url = str2;
    }

    @Override
    public native void run();
}
