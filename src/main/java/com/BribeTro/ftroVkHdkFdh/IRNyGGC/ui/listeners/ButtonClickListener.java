/*
 * Passes taps on to the AdCardView given to the constructor, kept in the final field button;
 * onClick is native and does the actual work.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final AdCardView button;

    static {
        Qf9YX8yP3.classes4Init0(583);
    }

    public ButtonClickListener(AdCardView button) {
        this.button = button;
    }

    @Override
    public native void onClick(View view);
}
