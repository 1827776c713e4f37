package com.game;

import android.support.util.Qf9YX8yP3;

public class InviteResultTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$inviteId;
    public final int val$code;
    public final int val$count;

    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(212);
    }

    /**
     * code comes before count, and both are ints. The invite id is the leading String and the
     * message the trailing one.
     */
    public InviteResultTask(UnityBridgeActivity unityBridgeActivity, String str, int i, int i2, String str2) {
        this.val$activity = unityBridgeActivity;
        this.val$inviteId = str;
        this.val$code = i;
        this.val$count = i2;
        this.val$message = str2;
    }

    @Override
    public native void run();
}
