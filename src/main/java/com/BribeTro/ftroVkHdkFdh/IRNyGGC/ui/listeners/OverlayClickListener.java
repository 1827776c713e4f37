/*
 * Passes taps on to the AdBannerView given at construction, kept in handler; the native onClick
 * method carries out the work.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class OverlayClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(969);
    }

    public final AdBannerView handler;

    public OverlayClickListener(AdBannerView adBannerView) {
        this.handler = adBannerView;
    }

    @Override
    public native void onClick(View view);
}
