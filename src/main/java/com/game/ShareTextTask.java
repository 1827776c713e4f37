package com.game;

import android.support.util.Qf9YX8yP3;

/**
 * Title comes first and text second. Both are Strings, so a swapped call compiles and fills the
 * wrong fields.
 */
public class ShareTextTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$title;
    public final String val$text;

    static {
        Qf9YX8yP3.classes4Init0(944);
    }

    public ShareTextTask(UnityBridgeActivity unityBridgeActivity, String str, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$title = str;
        this.val$text = str2;
    }

    @Override
    public native void run();
}
