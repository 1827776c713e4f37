/*
 * Attaches an activity to a View.OnClickListener; Android calls the native onClick on the main
 * thread with the clicked view.
 */
package com.game;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ClickListener implements View.OnClickListener {
    public final UnityBridgeActivity val$activity;

    static {
        Qf9YX8yP3.classes4Init0(609);
    }

    public ClickListener(UnityBridgeActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public native void onClick(View view);
}
