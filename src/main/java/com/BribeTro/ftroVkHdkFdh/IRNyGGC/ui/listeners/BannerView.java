/*
 * A BannerAdView built from a FeedNativeAd. The constructor hands the context and ad to the
 * parent, then writes one log entry. Every overridden BannerAdView hook here is native. The public
 * view fields start as null, and no Java code in this class assigns them.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;

import decoder.StringDecoder;
import decoder.StringDecoder2;

import logging.Logger;

public class BannerView extends BannerAdView {
    public FrameLayout bannerContainer;
    public FrameLayout imageContainer;
    public View spacer;
    public TextView titleText;
    public LinearLayout linksLayout;

    static { Qf9YX8yP3.classes4Init0(688); }
    /**
     * super must run first, as Java requires, so the parent holds the ad before the log call.
     * String concatenation turns a null feedNativeAd into the text null rather than throwing, so
     * the log line itself cannot fail on a null ad.
     */
    public BannerView(@NonNull Context context, FeedNativeAd feedNativeAd) {
        super(context, feedNativeAd);
        Logger.log(StringDecoder2.decode(new byte[]{}, 95),
                StringDecoder.decode(new byte[]{}, 172) + feedNativeAd);
    }

    @Override
    public native void ooO0OOo0(View view);

    @Override
    public native String o0o0Ooo();

    @Override
    public native void O0o0ooo0();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();
}
