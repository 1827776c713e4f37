/*
 * An ImageLoader callback bound to a single DetailAdView. Unlike the other load callbacks it holds
 * no ImageView, so its native handlers have only the detail view plus the URL and either the error
 * or the Bitmap.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import image.loader.ImageLoader;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;

public class ImageLoadCallback implements ImageLoader.LoadListener {
    public final DetailAdView detailView;

    static { Qf9YX8yP3.classes4Init0(693); }
    public ImageLoadCallback(DetailAdView detailAdView) {
        detailView = detailAdView;
    }
    @Override
    public native void O0O0O0O(String url, String error);
    @Override
    public native void o0o0ooo(String url, Bitmap bitmap);
}
