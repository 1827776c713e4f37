/*
 * Builds a full-screen splash that shows two native ads for one platform key. The constructor gets
 * the key's AdInfo list from AdManager and takes the first two entries with their durations. It
 * sets one native parameter on each ad and wraps each ad in an AdCardView. It then inflates the
 * layout, finds the two containers and the close button, sets the colours and wires the click
 * listeners. The close button is shown at once or only after a delay worked out from the first ad.
 * The static getters and setters expose this state to the listener and runnable classes.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.util.Qf9YX8yP3;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.view.AdEventListener;
import com.BribeTro.ftroVkHdkFdh.ads.view.CloseListener;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdManager;

import java.util.List;

import res.Ids;
import res.Layouts;
import strings.StringDecoder;
import strings.StringDecoder2;

public class SplashAdView extends FrameLayout implements AdEventListener {
    static {
        Qf9YX8yP3.classes4Init0(547);
    }

    // Basic
    public Context context;
    public SplashAdView parent;

    // Ads
    public List<AdInfo> ads;
    public FeedNativeAd firstAd;
    public FeedNativeAd secondAd;
    public int firstDuration;
    public int secondDuration;

    // View
    public View contentView;
    public LinearLayout firstContainer;
    public ImageView closeButton;
    public LinearLayout secondContainer;
    /**
     * Countdown value read and lowered through the static helpers; it stays 0 until something else
     * sets it.
     */
    public int remainingSeconds;

    // Button
    public AdCardView firstButton;
    public AdCardView secondButton;

    public SplashAdView(@NonNull Context context, String key) {
        super(context);
        this.context = context;

        // 获取广告源
        ads = AdManager.getInstance().getAdsForPlatform(key);
        // The list needs at least two entries, or ads.get(1) throws IndexOutOfBoundsException;
        // each resource must be a FeedNativeAd, or the cast throws ClassCastException.
        firstAd = (FeedNativeAd) AdManager.getInstance().getResource(ads.get(0));
        firstDuration = ads.get(0).getDuration();
        secondDuration = ads.get(1).getDuration();
        secondAd = (FeedNativeAd) AdManager.getInstance().getResource(ads.get(1));

        // 设置广告参数
        firstAd.getNativeParam().putParam(StringDecoder.decode(new byte[]{}, 49), StringDecoder2.decode(new byte[]{}, 222));
        secondAd.getNativeParam().putParam(StringDecoder.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 94));

        // Create ad views
        firstButton = new AdCardView(context, firstAd);
        secondButton = new AdCardView(context, secondAd);

        // Root view
        contentView = LayoutInflater.from(getContext()).inflate(Layouts.layout_fullscreen_banner, null);

        // Content view
        firstContainer = contentView.findViewById(Ids.ad_content);
        secondContainer = contentView.findViewById(Ids.ad_divider);


        // Color.parseColor throws IllegalArgumentException if a decoded string is not a valid
        // colour.
        firstButton.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 216)));
        secondButton.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 201)));
        setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 72)));

        // Close button
        closeButton = contentView.findViewById(Ids.splash_close);
        // The close button and the first ad's container each get their own listener, and each
        // holds this view.
        closeButton.setOnClickListener(new SecondaryClickListener(this));
        firstContainer.setOnClickListener(new SplashClickListener(this));
        closeButton.setVisibility(INVISIBLE);
        // The delay for the first ad is in milliseconds for postDelayed: 3000 runs
        // ContainerRunnable about three seconds later, while 0 or less shows the close button at
        // once. new Handler() uses the calling thread's Looper and throws if that thread has none.
        int duration = o0oOOO0(ads.get(0));
        if (duration > 0) {
            new Handler().postDelayed(new ContainerRunnable(this), duration);
        } else {
            if (closeButton != null) {
                closeButton.setVisibility(VISIBLE);
            }
        }
    }

    public static AdCardView getSecondButton(SplashAdView view) {
        return view.secondButton;
    }

    public static AdCardView getFirstButton(SplashAdView view) {
        return view.firstButton;
    }

    /**
     * Post-decrement: the value is returned before it is lowered, so with remainingSeconds at 5
     * this returns 5 and leaves 4.
     */
    public static int decrementRemainingSeconds(SplashAdView view) {
        return view.remainingSeconds--;
    }

    public static int getFirstDuration(SplashAdView view) {
        return view.firstDuration;
    }

    public static int getRemainingSeconds(SplashAdView view) {
        return view.remainingSeconds;
    }

    /**
     * Replaces the first card and returns the new one; setSecondButton works the same way for the
     * second card.
     */
    public static AdCardView setFirstButton(SplashAdView view, AdCardView button) {
        view.firstButton = button;
        return button;
    }

    public static ImageView getCloseButton(SplashAdView view) {
        return view.closeButton;
    }

    public static LinearLayout getFirstContainer(SplashAdView view) {
        return view.firstContainer;
    }

    /**
     * Returns the raw List of AdInfo entries from the constructor, with no copy made.
     */
    public static List getAds(SplashAdView view) {
        return view.ads;
    }

    public static AdCardView setSecondButton(SplashAdView view, AdCardView button) {
        view.secondButton = button;
        return button;
    }

    public static int getSecondDuration(SplashAdView view) {
        return view.secondDuration;
    }

    @Override
    public native void O0O0O0O();

    public native boolean Ooo0o0(String key);

    public final native void o0OO0OO();

    @Override
    public native void o0o0ooo(AdContainer container);

    public native int o0oOOO0(AdInfo adInfo);

    @Override
    public native void oOOOo0(CloseListener listener);

    @Override
    public native void onClick();

    public native boolean ooO0oo0(String key, String otherKey);
}
