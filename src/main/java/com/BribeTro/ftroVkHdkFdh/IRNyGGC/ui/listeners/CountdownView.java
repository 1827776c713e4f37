/*
 * A BannerAdView subclass that holds an AdView, a title, a CountDownTimer, a content container, a
 * button row and a finished flag. Its behaviour lives in native overrides of the BannerAdView
 * hooks and in three native helpers. The only Java logic is two static accessors, which let other
 * classes in the package read the inherited adInfo and the titleText field.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.timer.CountdownFinishListener;
import com.widget.AdView;

public class CountdownView extends BannerAdView {
    public AdView adView;
    public TextView titleText;
    public CountDownTimer countdownTimer;
    public ViewGroup contentContainer;
    public LinearLayout buttonRow;
    /**
     * Starts as false by Java's field default, and no Java code in this class sets it.
     */
    public boolean finished;

    static { Qf9YX8yP3.classes4Init0(865); }
    public CountdownView(Context context, FeedNativeAd feedNativeAd) {
        super(context, feedNativeAd);
    }

    /**
     * Returns the inherited adInfo exactly as the parent holds it. A null countdownView throws
     * NullPointerException.
     */
    public static AdInfo getPresenter(CountdownView countdownView) { return countdownView.adInfo; }
    /**
     * Returns titleText as it stands. The constructor does not assign it, so the result is null
     * until something else does.
     */
    public static TextView getTitleText(CountdownView countdownView) { return countdownView.titleText; }

    @Override
    public native void ooO0OOo0(View view);

    public final native void o0OOo0(final CountdownFinishListener countdownFinishListener);

    public final native void ooOOooo0();

    @Override
    public native String o0o0Ooo();

    @Override
    public native void O0o0ooo0();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native void O0ooOO(final AdContainer adContainer, String url);

    public final native void OOo0o0o(final AdView adView, Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    @Override
    public native void O0O0O0O();
}
