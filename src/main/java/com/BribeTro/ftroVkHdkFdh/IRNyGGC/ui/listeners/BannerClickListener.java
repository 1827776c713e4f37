/*
 * Passes taps on to the BannerAdView it is built with, kept in banner for the native onClick; the
 * static block runs when the class loads, before the first instance.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class BannerClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(420);
    }

    public final BannerAdView banner;

    public BannerClickListener(BannerAdView bannerAdView) {
        this.banner = bannerAdView;
    }

    @Override
    public final native void onClick(View view);
}
