/*
 * Shows one native feed ad as an image or media view on top of BaseAdView. It holds a root view, a
 * slot index, a cover image, a media player and an image view. All behaviour, including every
 * base-class override, is in native methods.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;
import com.app.sdk.ads.view.BaseAdView;
import com.media.VideoPlayer;

public class ImageAdView extends BaseAdView {
    static {
        Qf9YX8yP3.classes4Init0(425);
    }

    public View rootView;
    public int slotIndex;
    public ImageView coverView;
    public VideoPlayer mediaView;
    public ImageView imageView;

    public ImageAdView(@NonNull Context context, FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }

    @Override
    public native void O0O0O0O();

    @Override
    public native void O0o0ooo0();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    @Override
    public native String o0o0Ooo();

    @Override
    public native void ooO0OOo0(View child);
}
