package com.game;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class IntMapTask implements Runnable {
    public final UnityBridgeActivity val$activity;
    public final int val$code;
    public final HashMap val$params;

    static {
        Qf9YX8yP3.classes4Init0(260);
    }

    /**
     * Keeps the code and the caller's map reference, so entries changed before run are seen by it.
     */
    public IntMapTask(UnityBridgeActivity unityBridgeActivity, int i, HashMap map) {
        this.val$activity = unityBridgeActivity;
        this.val$code = i;
        this.val$params = map;
    }

    @Override
    public native void run();
}
