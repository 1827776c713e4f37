/*
 * ImageLoader listener bound to a DetailAdView, with the detail view, ad item and ImageView fixed
 * at construction. Its native callbacks get only a key plus either a bitmap or a string from
 * ImageLoader.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.widget.ImageView;

import com.feed.AdItem;

import image.loader.ImageLoader;

/**
 * 广告图片加载回调
 */
public class AdImageLoadCallback implements ImageLoader.LoadListener {
    public final DetailAdView detailAd;
    public final AdItem ad;
    public final ImageView view;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(377);
    }

    public AdImageLoadCallback(DetailAdView detailAd, AdItem ad, ImageView view) {
        this.detailAd = detailAd;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public native void O0O0O0O(String key, String text);

    @Override
    public native void o0o0ooo(String key, Bitmap bitmap);
}
