package com.game;

import android.support.util.Qf9YX8yP3;

public class IntStringTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$code;

    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(735);
    }

    /**
     * Stores a code and a message. Both are final, so any thread running this sees them fully set.
     */
    public IntStringTask(UnityBridgeActivity unityBridgeActivity, int i, String str) {
        this.val$activity = unityBridgeActivity;
        this.val$code = i;
        this.val$message = str;
    }

    @Override
    public native void run();
}
