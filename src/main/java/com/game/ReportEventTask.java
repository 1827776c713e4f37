/*
 * Holds an activity with eventId and eventParam strings, assigned in that order, for the native
 * run() to read; both are kept exactly as passed, including null.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ReportEventTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$eventId;
    public final String val$eventParam;

    static {
        Qf9YX8yP3.classes4Init0(465);
    }

    public ReportEventTask(UnityBridgeActivity activity, String eventId, String eventParam) {
        this.val$activity = activity;
        this.val$eventId = eventId;
        this.val$eventParam = eventParam;
    }

    @Override
    public native void run();
}
