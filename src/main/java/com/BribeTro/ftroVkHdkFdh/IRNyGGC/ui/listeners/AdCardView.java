/*
 * Card-style ad view extending BannerAdView, holding references to its title, description, action,
 * rating, privacy and permission subviews plus ints for retries, clicks, progress and layout
 * state. Layout, binding, image rendering and the overridden hooks are native. The Java side adds
 * static accessors over the fields and three private forwarders that report privacy, introduce and
 * permission taps to the inherited adData, each with a matching AdClickType. The nested
 * ClickListener, TouchListener, ImageListener and LayoutRunnable each capture the card when
 * constructed and hand their native callbacks that card.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.AdViewHolderBuilder;
import com.adsdk.nativead.AdClickType;
import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.feed.AdItem;

import java.util.List;

import image.loader.ImageLoader;

public class AdCardView extends BannerAdView {

    // ========== 子视图引用 ==========
    public FrameLayout contentFrame;
    public TextView titleView;
    public TextView subtitleView;
    public TextView descriptionView;
    public TextView actionView;
    public TextView extraView;
    public LinearLayout buttonRow;
    public View divider;
    public TextView footerView;
    public TextView ratingView;
    public TextView introduceView;
    public View privacyView;
    public View permissionView;
    public TextView permissionLabel;

    /**
     * retryCount is advanced by incrementRetryCount and read by getRetryCount; no Java method in
     * this class resets or bounds it.
     */
    public int retryCount;
    public int maxHeight;

    public AdItem adItem;
    public int progress;
    public int layoutFlag;
    public int viewState;
    public int clickCount;

    public int clickIndex;

    /**
     * Maps an AdInfo to an int height, for example through an AdHeightProvider bound to a
     * SplashAdView; it stays null until something assigns it, and getHeightResolver returns it as
     * is.
     */
    public AdHeightResolver heightResolver;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(909);
    }

    public AdCardView(@NonNull Context context, @NonNull FeedNativeAd nativeAd) {
        super(context, nativeAd);
    }

    /**
     * getAdInfo, adInfoOf, readAdInfo, peekAdInfo, currentAdInfo, boundAdInfo and cardAdInfo all
     * return the same inherited adInfo reference, so they are interchangeable and none of them
     * null-checks it.
     */
    public static AdInfo getAdInfo(AdCardView card) {
        return card.adInfo;
    }

    public static AdInfo adInfoOf(AdCardView card) {
        return card.adInfo;
    }

    public static FeedNativeAd getAdData(AdCardView card) {
        return card.adData;
    }

    public static AdInfo readAdInfo(AdCardView card) {
        return card.adInfo;
    }

    public static AdInfo peekAdInfo(AdCardView card) {
        return card.adInfo;
    }

    /**
     * Post-increment returns the count from before the increment: with retryCount at 2 the call
     * returns 2 and leaves the field at 3.
     */
    public static int incrementRetryCount(AdCardView card) {
        return card.retryCount++;
    }

    /**
     * Reads the inherited bitmap field, the same field that setBitmap writes.
     */
    public static Bitmap getBitmap(AdCardView card) {
        return card.bitmap;
    }

    public static AdInfo currentAdInfo(AdCardView card) {
        return card.adInfo;
    }

    /**
     * handlePrivacyClick, handlePermissionClick and handleIntroduceClick are static bridges that
     * let code outside the instance reach the matching private click forwarders.
     */
    public static void handlePrivacyClick(AdCardView card, View view) {
        card.onPrivacyClick(view);
    }

    public static View getPermissionView(AdCardView card) {
        return card.permissionView;
    }

    public static AdInfo boundAdInfo(AdCardView card) {
        return card.adInfo;
    }

    /**
     * Writes the inherited bitmap and returns the same reference, so storing it and using it can
     * share one expression.
     */
    public static Bitmap setBitmap(AdCardView card, Bitmap bitmap) {
        card.bitmap = bitmap;
        return bitmap;
    }

    public static AdInfo cardAdInfo(AdCardView card) {
        return card.adInfo;
    }

    // ========== 曝光与点击 ==========

    private void onPrivacyClick(View view) {
        // Tagging the tap as PRIVACY lets adData tell it apart from introduce and permission taps,
        // which make the same call with other AdClickType values; if adData is null this throws
        // NullPointerException.
        adData.onViewClick(AdClickType.PRIVACY, view);
    }

    public static int getRetryCount(AdCardView card) {
        return card.retryCount;
    }

    private void onIntroduceClick(View view) {
        // Same forwarding pattern as the privacy handler, tagged INTRODUCE.
        adData.onViewClick(AdClickType.INTRODUCE, view);
    }

    public static FrameLayout getContentFrame(AdCardView card) {
        return card.contentFrame;
    }

    public static void handlePermissionClick(AdCardView card, View view) {
        card.onPermissionClick(view);
    }

    private void onPermissionClick(View view) {
        // Same forwarding pattern, tagged PERMISSION.
        adData.onViewClick(AdClickType.PERMISSION, view);
    }

    public static View getPrivacyView(AdCardView card) {
        return card.privacyView;
    }

    public static void handleIntroduceClick(AdCardView card, View view) {
        card.onIntroduceClick(view);
    }

    public static int getClickCount(AdCardView card) {
        return card.clickCount;
    }

    public static AdHeightResolver getHeightResolver(AdCardView card) {
        return card.heightResolver;
    }

    // ========== 初始化 ==========

    @Override
    public native void O0o0ooo0();

    public final native void showIntroduce();

    public native AdViewHolderBuilder createViewHolder();

    public final native void bindImage(AdItem ad, Bitmap bitmap);

    public final native void showPrivacy();

    public final native void applyLayout(AdItem ad, FrameLayout.LayoutParams contentParams);

    @Override
    public native void O0O0O0O();

    public final native void showPermission();

    @Override
    public native void O0ooOO(AdContainer identifier, String type);

    public final native void refresh();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    public native View getContentView();

    @Override
    public native boolean o0O0OOO();

    @Override
    public native void setAdState(int state);

    @Override
    public native String o0o0Ooo();

    public native AdItem getAdItemForView();

    @Override
    public native void onClick();

    public native void setHeightResolver(AdHeightResolver resolver);

    public final native void updateViews();

    @Override
    public native void ooO0OOo0(View view);

    // ========== 广告绑定 ==========

    public final native void bindAd(AdItem ad);

    public native TextView getTitleView();

    public native List<View> getClickableViews();

    /**
     * 点击监听器
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Card this listener acts on, fixed at construction; the native onClick gets the tapped
         * view and reaches the card through this field.
         */
        public final AdCardView card;

        static {
            // 加载本类的 native 实现
            Qf9YX8yP3.classes4Init0(457);
        }

        public ClickListener(AdCardView card) {
            this.card = card;
        }

        @Override
        public native void onClick(View v);
    }

    public static class ImageListener implements ImageLoader.LoadListener {
        /**
         * ImageLoader callbacks receive only a key plus either a bitmap or a string. The card, the
         * ad item and the target ImageView are captured here to give those native callbacks the
         * context they need.
         */
        public final AdCardView card;
        public final AdItem ad;
        public final ImageView view;

        static {
            // 加载本类的 native 实现
            Qf9YX8yP3.classes4Init0(194);
        }

        public ImageListener(AdCardView card, AdItem ad, ImageView view) {
            this.card = card;
            this.ad = ad;
            this.view = view;
        }

        @Override
        public native void O0O0O0O(String key, String text);

        @Override
        public native void o0o0ooo(String key, Bitmap bitmap);
    }

    public static class LayoutRunnable implements Runnable {
        /**
         * Pairs the card with a RelativeLayout at construction so that the native run can act on
         * that layout whenever the runnable executes.
         */
        public final AdCardView card;
        public final RelativeLayout layout;

        static {
            // 加载本类的 native 实现
            Qf9YX8yP3.classes4Init0(354);
        }

        public LayoutRunnable(AdCardView card, RelativeLayout layout) {
            this.card = card;
            this.layout = layout;
        }

        @Override
        public native void run();
    }

    /**
     * 触摸事件监听器
     */
    public static class TouchListener implements View.OnTouchListener {
        /**
         * The native onTouch's boolean follows View.OnTouchListener: true consumes the event, and
         * false lets it reach the view's own handling.
         */
        public final AdCardView card;

        static {
            // 加载本类的 native 实现
            Qf9YX8yP3.classes4Init0(524);
        }

        public TouchListener(AdCardView card) {
            this.card = card;
        }

        @Override
        public native boolean onTouch(View v, MotionEvent event);
    }
}
