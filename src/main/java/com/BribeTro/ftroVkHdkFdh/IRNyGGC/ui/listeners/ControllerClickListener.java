/*
 * Passes taps on to the CountdownView given to the constructor, stored as controller and used by
 * the native onClick method.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ControllerClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(790);
    }

    public final CountdownView controller;

    public ControllerClickListener(CountdownView countdownView) {
        this.controller = countdownView;
    }

    @Override
    public native void onClick(View view);
}
