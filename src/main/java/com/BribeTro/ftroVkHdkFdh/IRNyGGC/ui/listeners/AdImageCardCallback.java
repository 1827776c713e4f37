/*
 * ImageLoader listener for an AdImageCard. It carries the ad item and target ImageView because the
 * callbacks themselves receive only a key plus either a bitmap or a string, and both callbacks are
 * native.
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
public class AdImageCardCallback implements ImageLoader.LoadListener {
    public final AdImageCard imageCard;
    public final AdItem ad;
    public final ImageView view;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(422);
    }

    public AdImageCardCallback(AdImageCard imageCard, AdItem ad, ImageView view) {
        this.imageCard = imageCard;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public native void O0O0O0O(String key, String text);

    @Override
    public native void o0o0ooo(String key, Bitmap bitmap);
}
