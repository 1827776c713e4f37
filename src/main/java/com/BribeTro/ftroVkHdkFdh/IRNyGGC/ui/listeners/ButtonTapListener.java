/*
 * Passes taps on to the AdCardView passed to the constructor, held in button; the native onClick
 * carries out the work.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ButtonTapListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(76);
    }

    public final AdCardView button;

    public ButtonTapListener(AdCardView button) {
        this.button = button;
    }

    @Override
    public native void onClick(View view);
}
