/*
 * Image-focused ad card built on BannerAdView. Unlike the other cards here, its subview and cache
 * fields are private, so other Java classes reach the cached bitmap only through the static
 * setCachedBitmap and getCachedBitmap. The overridden hooks, applyImage and getOverlayLayout are
 * all native, and AdImageCardCallback holds a reference to the card for image-load events.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.feed.AdItem;

public class AdImageCard extends BannerAdView {

    /**
     * Fixed tag string, exposed to other classes through getLogTag.
     */
    private static final String TAG = "TxyzvFlHJLuh";

    // ========== 子视图引用 ==========

    // 图片视图
    private ImageView imageView;
    private View overlayView;
    private View.OnClickListener clickListener;
    private Bitmap cachedBitmap;
    private RelativeLayout overlayLayout;
    private ImageView iconView;
    private AdItem adItem;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(456);
    }

    // ========== 构造方法 ==========

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param nativeAd   原生广告数据
     */
    public AdImageCard(@NonNull Context context, FeedNativeAd nativeAd) {
        // Unlike context, nativeAd carries no @NonNull here, and it is passed to the superclass
        // unchecked.
        super(context, nativeAd);
    }

    private native void applyImage(AdItem ad, Bitmap bitmap);

    public static AdInfo getAdInfo(AdImageCard card) {
        return card.adInfo;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Returns its argument so that storing and using the bitmap can share one expression; passing
     * null clears the cache.
     */
    public static Bitmap setCachedBitmap(AdImageCard card, Bitmap cachedBitmap) {
        card.cachedBitmap = cachedBitmap;
        return cachedBitmap;
    }

    public static AdInfo adInfoOf(AdImageCard card) {
        return card.adInfo;
    }

    public static Bitmap getCachedBitmap(AdImageCard card) {
        return card.cachedBitmap;
    }

    // ========== 初始化 ==========
    @Override
    public native void O0o0ooo0();

    @Override
    public native void O0O0O0O();

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    @Override
    public native String o0o0Ooo();

    public native RelativeLayout getOverlayLayout();

    @Override
    public native void ooO0OOo0(View view);
}
