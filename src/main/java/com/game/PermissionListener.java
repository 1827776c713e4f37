/*
 * Binds an activity to a StatusCallback; the boolean and string passed to onStatus go straight to
 * its native implementation.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import com.app.ui.StatusCallback;

public class PermissionListener implements StatusCallback {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(151);
    }

    public PermissionListener(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onStatus(boolean z, String str);
}
