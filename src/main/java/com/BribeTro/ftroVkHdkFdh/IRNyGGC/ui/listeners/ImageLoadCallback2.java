/*
 * Image-load callback that ties one target ImageView to a CountdownView. The loader calls O0O0O0O
 * with a url and a text value, or o0o0ooo with a url and the loaded Bitmap. Both callbacks are
 * native, and so is the use of the two stored references.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import image.loader.ImageLoader;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.widget.ImageView;

public class ImageLoadCallback2 implements ImageLoader.LoadListener {
    static {
        Qf9YX8yP3.classes4Init0(61);
    }

    public final CountdownView controller;
    public final ImageView imageView;

    public ImageLoadCallback2(CountdownView controller, ImageView imageView) {
        this.controller = controller;
        this.imageView = imageView;
    }

    @Override
    public native void O0O0O0O(String url, String text);

    @Override
    public native void o0o0ooo(String url, Bitmap bitmap);
}
