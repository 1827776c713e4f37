/*
 * Passes taps on to the ImageBannerView given at construction, which is kept in handler and used
 * by the native onClick; the static block runs once at class load, before any instance exists.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(607);
    }

    public final ImageBannerView handler;

    public ActionClickListener(ImageBannerView imageBannerView) {
        this.handler = imageBannerView;
    }

    @Override
    public native void onClick(View view);
}
