package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.widget.ImageView;

import com.feed.AdItem;

import image.loader.ImageLoader;

/**
 * Loader callback fixed to one card, ad and ImageView. A late result still refers to these, not to
 * whatever the card shows by then.
 */
public class AdCardView$ImageListener implements ImageLoader.LoadListener {
    public final AdCardView card;
    public final AdItem ad;
    public final ImageView view;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(194);
    }

    public AdCardView$ImageListener(AdCardView card, AdItem ad, ImageView view) {
        this.card = card;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public native void O0O0O0O(String key, String text);

    @Override
    public native void o0o0ooo(String key, Bitmap bitmap);
}
