/*
 * Base for each ad network integration. Subclasses supply getName and checkAD. Loading, delayed
 * loading, opening, closing, splash display and lifecycle forwarding are native methods shared by
 * all platforms. Six agent fields hold helpers of different types for splash, message, init,
 * interstitial, reward video and banner.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;

import com.adsdk.nativead.FeedNativeAd;

import app.model2.Action;
import app.model2.Command;
import app.model2.Notification2;
import app.model2.Query;
import app.model2.Response2;
import app.model2.Template;

/**
 * 广告平台抽象基类
 */
public abstract class BaseAdPlatform {
    public Query baseSplashAgent;
    public Response2 baseMsgAgent;
    public Template baseInitAgent;
    public Action baseIntersitialAgent;
    public Notification2 baseRewardVideoAgent;
    public Command baseBannerAgent;
    
    /**
     * Evaluated during the base constructor, before any subclass constructor body runs. As a
     * result getLogTag executes while subclass fields still hold their defaults.
     */
    public String TAG = getLogTag();

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(176);
    }

    public native String getLogTag();

    public abstract String getName();

    public native boolean init(Activity activity);

    public native FeedNativeAd getNativeAd(AdInfo info);

    public native void loadAndShowAD(AdInfo adInfo);

   /**
    * Private and starting at 0, so subclasses cannot read or change it directly.
    */
   private int retryDelay = 0;
    public native int getDelayLoadAdTime();

    /**
     * Private, so only other members of this class can call it. It takes the unit id separately
     * from the AdInfo.
     */
    private native void loadWithDelay(String adUnitId, AdInfo adInfo);

    public native void setDelayLoadAdTime(int min);
    
    public abstract void checkAD(AdInfo info);

    public native void loadAD(AdInfo info);

    public native void clearTimeOutAd(AdInfo adInfo);

    public native void onResume();
    public native void onPause();

    public native boolean onBackPressed();

   
    public native void dispatchTouchEvent(MotionEvent event);
   
    public native void onDestroy();

    public native void openAD(AdInfo info, AdContainer container);
    
    public native void closeAD(AdInfo info);
    public native void loadAdSource(AdSource source);
    public native void applicationOnCreate(Application application);
    public native void applicationAttachBaseContext(Application application, Context base);
    /**
     * Takes four separate strings rather than an AdInfo, so a splash can be opened from raw
     * identifiers.
     */
    public native void openSplash(String splashId, String siteId, String sourceId, String BiddingToken);
}
