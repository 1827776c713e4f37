/*
 * Keeps an activity and a message string in final fields, fixed at construction, for the native
 * run() to read when executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ServerMessageTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$message;

    static {
        Qf9YX8yP3.classes4Init0(335);
    }

    public ServerMessageTask(UnityBridgeActivity activity, String message) {
        this.val$activity = activity;
        this.val$message = message;
    }

    @Override
    public native void run();
}
