/*
 * Runnable holding an AdCardView for its native run method, so the card's work can be posted to a
 * Handler or thread.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

public class ButtonUpdateRunnable implements Runnable {
    static {
        Qf9YX8yP3.classes4Init0(184);
    }

    public final AdCardView button;

    public ButtonUpdateRunnable(AdCardView adCardView) {
        this.button = adCardView;
    }

    @Override
    public native void run();
}
