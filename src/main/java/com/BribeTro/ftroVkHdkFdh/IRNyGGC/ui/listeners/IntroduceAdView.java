/*
 * A BannerAdView for an app-introduction ad. It has text views for name, developer, size, update,
 * version, description, privacy and permission, an icon view, a cached Bitmap and two page
 * counters. Three private show methods report a click to the inherited adData, tagged INTRODUCE,
 * PRIVACY or PERMISSION. Static bridge methods let other classes reach those private methods and
 * the adInfo and bitmap fields. Layout, image and lifecycle hooks are native.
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

import com.adsdk.nativead.AdClickType;
import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.widget.AdView;

import decoder.StringDecoder2;

public class IntroduceAdView extends BannerAdView {
    public AdView adView;
    /**
     * This initializer runs once per instance, after the super constructor returns, so the value
     * is already set before any native method of this instance can run.
     */
    public final String decodedKey = StringDecoder2.decode(new byte[]{}, 60);
    public LinearLayout buttonLayout;
    public TextView titleText;
    public ImageView iconView;
    public TextView nameText;
    public TextView developerText;
    public TextView sizeText;
    public TextView updateText;
    public TextView versionText;
    public TextView descriptionText;
    public ViewGroup contentContainer;
    public TextView privacyText;
    public TextView permissionText;
    public Bitmap bitmap;
    /**
     * pageCount and pageIndex both start at 0 by default, and no Java code in this class changes
     * them.
     */
    public int pageCount;
    public int pageIndex;

    static { Qf9YX8yP3.classes4Init0(595); }
    public IntroduceAdView(Context context, FeedNativeAd feedNativeAd) {
        super(context, feedNativeAd);
    }

    /**
     * Returns the inherited adInfo. presenterOf returns the same field, so the two are
     * interchangeable.
     */
    public static AdInfo getPresenter(IntroduceAdView introduceAdView) { return introduceAdView.adInfo; }
    /**
     * Returns the cached bitmap, which is null until setBitmap stores one.
     */
    public static Bitmap getBitmap(IntroduceAdView introduceAdView) { return introduceAdView.bitmap; }
    /**
     * A static bridge that lets a separate listener class trigger the private showIntroduce. A
     * null introduceAdView throws NullPointerException.
     */
    public static void onIntroduceClick(IntroduceAdView introduceAdView, View view) {
        introduceAdView.showIntroduce(view);
    }
    public static AdInfo presenterOf(IntroduceAdView introduceAdView) { return introduceAdView.adInfo; }
    /**
     * Stores the bitmap and returns the same reference, so a caller can cache and use it in one
     * expression. Passing null clears the cache.
     */
    public static Bitmap setBitmap(IntroduceAdView introduceAdView, Bitmap bitmap) {
        introduceAdView.bitmap = bitmap;
        return bitmap;
    }
    /**
     * A static bridge to the private showPermission, which reports a PERMISSION click.
     */
    public static void onPermissionClick(IntroduceAdView introduceAdView, View view) {
        introduceAdView.showPermission(view);
    }
    /**
     * A static bridge to the private showPrivacy, which reports a PRIVACY click.
     */
    public static void onPrivacyClick(IntroduceAdView introduceAdView, View view) {
        introduceAdView.showPrivacy(view);
    }

    @Override
    public native void ooO0OOo0(View view);

    public final native void OO0ooo();

    public final native void o0o0O();

    @Override
    public native String o0o0Ooo();

    @Override
    public native void O0o0ooo0();

    /**
     * Passes the clicked view to adData as an INTRODUCE click. showPrivacy and showPermission
     * differ only in the AdClickType they pass.
     */
    private void showIntroduce(View view) {
        adData.onViewClick(AdClickType.INTRODUCE, view);
    }
    private void showPrivacy(View view) {
        adData.onViewClick(AdClickType.PRIVACY, view);
    }
    private void showPermission(View view) {
        adData.onViewClick(AdClickType.PERMISSION, view);
    }

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native void O0ooOO(final AdContainer adContainer, String url);

    public final native void oOO0();

    public final native void ooo0O0o(final AdView adView, Bitmap bitmap);

    public final native void ooO0o0oo();

    @Override
    public native void o0o0ooo(AdContainer adContainer);

    @Override
    public native boolean o0O0OOO();

    @Override
    public native void O0O0O0O();
}
