/*
 * Holds an activity and the caller's HashMap, stored by reference rather than copied, for the
 * native run() to read when the task executes.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class HashMapDialogTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(679);
    }

    public HashMapDialogTask(UnityBridgeActivity activity, HashMap params) {
        this.val$activity = activity;
        this.val$params = params;
    }

    @Override
    public native void run();
}
