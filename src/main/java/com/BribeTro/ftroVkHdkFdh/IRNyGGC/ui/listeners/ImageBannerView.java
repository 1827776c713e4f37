package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;

import com.adsdk.nativead.FeedNativeAd;

/** An ad view its listeners are bound to; its drawing is the base view's. */
public class ImageBannerView extends BannerAdView {
    public ImageBannerView(Context context, FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }
}
