/*
 * Routes an ImageLoader result to one AdCardView and one ImageView: O0O0O0O gets the URL and error
 * text on failure, and o0o0ooo gets the URL and Bitmap on success. Both are native.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import image.loader.ImageLoader;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.widget.ImageView;

public class BitmapLoadCallback implements ImageLoader.LoadListener {
    public final AdCardView cardView;
    public final ImageView imageView;

    static { Qf9YX8yP3.classes4Init0(854); }
    /**
     * Both targets are final and set only here, so one callback serves exactly one card and image
     * view pair.
     */
    public BitmapLoadCallback(AdCardView adCardView, ImageView imageView) {
        cardView = adCardView;
        this.imageView = imageView;
    }
    @Override
    public native void O0O0O0O(String url, String error);
    @Override
    public native void o0o0ooo(String url, Bitmap bitmap);
}
