/*
 * Captures an inviteId string, code and count integers and a message string alongside an activity
 * for the native run(). The constructor takes them in exactly that order and only assigns them, so
 * no value is validated or defaulted here.
 */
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

    public InviteResultTask(UnityBridgeActivity activity, String inviteId, int code, int count, String message) {
        this.val$activity = activity;
        this.val$inviteId = inviteId;
        this.val$code = code;
        this.val$count = count;
        this.val$message = message;
    }

    @Override
    public native void run();
}
