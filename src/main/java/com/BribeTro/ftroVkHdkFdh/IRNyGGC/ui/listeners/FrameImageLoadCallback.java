/*
 * An ImageLoader callback that ties one ImageBannerView to the FrameLayout and ImageView a loaded
 * image belongs to. The failure callback O0O0O0O gets the URL and error text, the success callback
 * o0o0ooo gets the URL and Bitmap, and both are native.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import image.loader.ImageLoader;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FrameImageLoadCallback implements ImageLoader.LoadListener {
    public final ImageBannerView imageBannerView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    static { Qf9YX8yP3.classes4Init0(361); }
    /**
     * All three targets are fixed here and cannot change, so each frame and image pair needs its
     * own callback instance.
     */
    public FrameImageLoadCallback(ImageBannerView imageBannerView, FrameLayout frameLayout, ImageView imageView) {
        this.imageBannerView = imageBannerView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
    @Override
    public native void O0O0O0O(String url, String error);
    @Override
    public native void o0o0ooo(String url, Bitmap bitmap);
}
