package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;

import com.adsdk.nativead.FeedNativeAd;

/** An ad view its listeners are bound to; its drawing is the base view's. */
public class AppInfoPage extends BannerAdView {
    public AppInfoPage(Context context, FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }
}
