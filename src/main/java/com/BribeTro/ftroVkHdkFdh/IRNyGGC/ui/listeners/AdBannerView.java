/*
 * Banner-style ad view built on BannerAdView from a context and a FeedNativeAd. Every overridden
 * hook is native, as are the helpers adUpdate, renderBitmap, applyTextStyle and formatText, so
 * rendering, styling and text formatting all run outside Java. Public fields hold the subviews, a
 * cached bitmap and the load and retry counters. The static methods give other classes one-call
 * access to those fields, to the inherited adData and adInfo, and to formatText, with the banner
 * passed in as an argument.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.feed.AdItem;

public class AdBannerView extends BannerAdView {

    public TextView titleView;
    public int loadState;
    public ImageView imageView;
    public AdItem adItem;
    public Bitmap cachedBitmap;
    public TextView descriptionView;
    public TextView actionView;
    public int retryCount;
    public View contentView;
    public LinearLayout footerLayout;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(722);
    }

    public AdBannerView(@NonNull Context context, @NonNull FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }

    public static View getContentView(AdBannerView banner) {
        return banner.contentView;
    }

    /**
     * getAdData, adDataOf, readAdData and peekAdData all return the same inherited adData
     * reference, so they are interchangeable; none of them copies it or checks it for null.
     */
    public static FeedNativeAd getAdData(AdBannerView banner) {
        return banner.adData;
    }

    public static FeedNativeAd adDataOf(AdBannerView banner) {
        return banner.adData;
    }

    /**
     * Stores the bitmap and returns that same reference, so a caller can cache and use it in one
     * expression; passing null clears the cached field.
     */
    public static Bitmap setCachedBitmap(AdBannerView banner, Bitmap cachedBitmap) {
        banner.cachedBitmap = cachedBitmap;
        return cachedBitmap;
    }

    /**
     * getAdInfo and adInfoOf both return the inherited adInfo reference without a null check.
     */
    public static AdInfo getAdInfo(AdBannerView banner) {
        return banner.adInfo;
    }

    /**
     * Static bridge to the final native formatText, so code outside the instance can call it by
     * passing the banner in explicitly.
     */
    public static String callFormatText(AdBannerView banner, String text) {
        return banner.formatText(text);
    }

    public static FeedNativeAd readAdData(AdBannerView banner) {
        return banner.adData;
    }

    public static ImageView getImageView(AdBannerView banner) {
        return banner.imageView;
    }

    public static AdInfo adInfoOf(AdBannerView banner) {
        return banner.adInfo;
    }

    public static FeedNativeAd peekAdData(AdBannerView banner) {
        return banner.adData;
    }

    @Override
    public native void O0o0ooo0();

    @Override
    public native void O0O0O0O();

    public final native void adUpdate();

    @Override
    public native void O0ooOO(AdContainer identifier, String adUrl);

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    public final native void renderBitmap(AdItem adItem, Bitmap bitmap);

    @Override
    public native String o0o0Ooo();

    public final native void applyTextStyle(TextView textView);

    @Override
    public native void ooO0OOo0(View view);

    public final native String formatText(String text);
}
