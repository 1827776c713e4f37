/*
 * Binds an activity to a StatusCallback with the same structure as PermissionCallback but its own
 * native onStatus(boolean, String) implementation.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import com.app.ui.StatusCallback;

public class PermissionCallbackAlt implements StatusCallback {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(927);
    }

    public PermissionCallbackAlt(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onStatus(boolean z, String str);
}
