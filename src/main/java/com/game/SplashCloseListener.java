/*
 * Binds an activity to a CompletionListener whose native onComplete() takes no arguments and runs
 * whenever the listener is signalled.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

import com.app.ui.CompletionListener;

public class SplashCloseListener implements CompletionListener {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(411);
    }

    public SplashCloseListener(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onComplete();
}
