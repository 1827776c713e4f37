/*
 * Binds an activity to a StatusCallback whose native onStatus(boolean, String) handles each result
 * that the callback receives.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import com.app.ui.StatusCallback;

public class PermissionCallback implements StatusCallback {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(893);
    }

    public PermissionCallback(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onStatus(boolean z, String str);
}
