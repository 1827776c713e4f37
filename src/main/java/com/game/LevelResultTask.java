/*
 * Stores an activity with levelId and result strings, both plain references assigned unchanged,
 * for the native run() to read once the Runnable is executed.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class LevelResultTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final String val$levelId;
    public final String val$result;

    static {
        Qf9YX8yP3.classes4Init0(209);
    }

    public LevelResultTask(UnityBridgeActivity activity, String levelId, String result) {
        this.val$activity = activity;
        this.val$levelId = levelId;
        this.val$result = result;
    }

    @Override
    public native void run();
}
