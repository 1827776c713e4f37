/*
 * Binds an activity to a StatusCallback so the native onStatus(boolean, String) can reach that
 * activity each time the callback is invoked.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import com.app.ui.StatusCallback;

public class AdStatusListener implements StatusCallback {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(508);
    }

    public AdStatusListener(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onStatus(boolean z, String str);
}
