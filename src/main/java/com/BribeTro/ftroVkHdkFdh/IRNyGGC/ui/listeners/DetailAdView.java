/*
 * Shows one native feed ad as a detail page built on BaseAdView. Its fields hold the title,
 * summary, description, review, media, icon, logo and link views, plus the sizes used to lay them
 * out. Static helpers let other classes read the inherited adInfo and cover bitmap, read and set
 * the icon bitmap, and reach the three private link-click handlers. Each of those handlers reports
 * one AdClickType, together with the tapped view, to adData.onViewClick. Layout, binding and the
 * BaseAdView overrides are done in native methods.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.AdClickType;
import com.adsdk.nativead.FeedNativeAd;
import com.app.sdk.ads.view.BaseAdView;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.media.VideoPlayer;

public class DetailAdView extends BaseAdView {
    static {
        Qf9YX8yP3.classes4Init0(900);
    }

    // View
    public Bitmap iconBitmap;
    /**
     * Layout counters and sizes, used only by native code; they start at 0 until it sets them.
     */
    public int itemCount;
    public int maxLines;
    public int scrollOffset;
    public int heightValue;
    public TextView titleView;
    public TextView summaryView;
    public TextView descView;
    public TextView reviewView;
    public VideoPlayer mediaView;
    /**
     * Holds the three text links whose taps map to the INTRODUCE, PRIVACY and PERMISSION click
     * types.
     */
    public LinearLayout linksLayout;
    public TextView introduceLink;
    public TextView privacyLink;
    public TextView permissionLink;
    public ImageView iconView;
    public int iconSize;
    public int padding;
    public int marginTop;
    public int marginLeft;
    public ViewGroup bannerContainer;
    public ImageView logoView;
    public TextView openView;
    public TextView installView;

    /**
     * This getter and getAdEntry, getAdData, getAdSource, getAdRecord, getAdModel and getAdDetails
     * all return the same inherited adInfo object, so any one of them can replace the others.
     */
    public static AdInfo getAdItem(DetailAdView view) {
        return view.adInfo;
    }

    public static AdInfo getAdEntry(DetailAdView view) {
        return view.adInfo;
    }

    public static ImageView getIconView(DetailAdView view) {
        return view.iconView;
    }

    /**
     * Writes the inherited bitmap field and returns the same value, so a caller can store and use
     * it in one expression.
     */
    public static Bitmap setCoverBitmap(DetailAdView view, Bitmap bitmap) {
        view.bitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getIconBitmap(DetailAdView view) {
        return view.iconBitmap;
    }

    /**
     * Static bridge to the private onIntroduceClick; this and the privacy and permission bridges
     * differ only in the click type they report.
     */
    public static void dispatchIntroduceClick(DetailAdView detailAdView, View view) {
        detailAdView.onIntroduceClick(view);
    }

    public static Bitmap getCoverBitmap(DetailAdView view) {
        return view.bitmap;
    }

    public static ImageView getLogoView(DetailAdView view) {
        return view.logoView;
    }

    public static AdInfo getAdData(DetailAdView view) {
        return view.adInfo;
    }

    public static AdInfo getAdSource(DetailAdView view) {
        return view.adInfo;
    }

    /**
     * Stores the icon bitmap and returns it, in the same way setCoverBitmap does for the cover.
     */
    public static Bitmap setIconBitmap(DetailAdView view, Bitmap bitmap) {
        view.iconBitmap = bitmap;
        return bitmap;
    }

    public static AdInfo getAdRecord(DetailAdView view) {
        return view.adInfo;
    }

    public static void dispatchPrivacyClick(DetailAdView detailAdView, View view) {
        detailAdView.onPrivacyClick(view);
    }

    public static AdInfo getAdModel(DetailAdView view) {
        return view.adInfo;
    }

    public static void dispatchPermissionClick(DetailAdView detailAdView, View view) {
        detailAdView.onPermissionClick(view);
    }

    public static AdInfo getAdDetails(DetailAdView view) {
        return view.adInfo;
    }

    public DetailAdView(@NonNull Context context, @NonNull FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }

    private void onPermissionClick(View view) {
        // Reports a permission click with the tapped view to the inherited adData; the two
        // handlers below do the same for privacy and introduce clicks.
        adData.onViewClick(AdClickType.PERMISSION, view);
    }

    private void onPrivacyClick(View view) {
        adData.onViewClick(AdClickType.PRIVACY, view);
    }

    private void onIntroduceClick(View view) {
        adData.onViewClick(AdClickType.INTRODUCE, view);
    }

    @Override
    public native void O0O0O0O();

    public final native void O0Ooo();

    @Override
    public native void O0o0ooo0();

    @Override
    public native void O0ooOO(AdContainer container, String value);

    public final native void OOo0oo();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    @Override
    public native String o0o0Ooo();

    @Override
    public native void ooO0OOo0(View child);

    public final native void ooooo0o();

    public final native void ooooooO(VideoPlayer player, Bitmap bitmap);
}
