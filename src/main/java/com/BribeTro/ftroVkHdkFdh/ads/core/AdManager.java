/*
 * Central manager for ad platforms, ads and the FrameLayout containers that display them; the
 * static getInstance returns an AdManager. The constructor only creates empty concurrent maps and
 * sets the starting counters and flags. Loading, opening, closing, container handling and platform
 * control are all native. They work on AdInfo objects such as those produced by createAd or
 * createAdFromParams. Methods like applicationOnCreate, activityOnCreate and activityOnResume
 * mirror Android lifecycle points and take the Application or Activity involved.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import component.registry.ComponentRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.adsdk.nativead.NativeAdBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告服务管理器
 */
public final class AdManager extends ComponentRegistry {

    /**
     * Static and final, so one list object is shared by all managers. It is created empty in the
     * static block, after the native setup call has run.
     */
    public static final List<String> platformKeys;

    /**
     * Two levels of string keys lead to a FrameLayout. The outer map is concurrent, while each
     * inner map is a plain HashMap.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> containers;
    public Application application;
    public List<BaseAdPlatform> platforms;
    /**
     * ConcurrentHashMap rejects null keys and values, so a null AdInfo cannot be stored here; the
     * same holds for statusMap.
     */
    public ConcurrentHashMap<Integer, AdInfo> ads;
    public ConcurrentHashMap<String, String> statusMap;
    /**
     * Starts at -1, outside the range of zero-based positions.
     */
    public int activeIndex;
    public boolean running;
    public int mode;
    public int loadedCount;
    /**
     * Starts at -3 rather than 0, so a fresh manager does not report a zero status.
     */
    public int statusCode;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(416);
        platformKeys = new ArrayList<>();
    }

    public AdManager() {
        new Handler(Looper.getMainLooper());
        containers = new ConcurrentHashMap<>();
        application = null;
        platforms = new ArrayList<>();
        ads = new ConcurrentHashMap<>();
        statusMap = new ConcurrentHashMap<>();
        activeIndex = -1;
        running = true;
        mode = 1;
        loadedCount = 0;
        statusCode = -3;
    }

    /**
     * Static accessor that reads the field directly. It throws NullPointerException if manager is
     * null.
     */
    public static int getLoadedCount(AdManager manager) {
        return manager.loadedCount;
    }

    public static native AdManager getInstance();

    public native Application getApplication();

    public native Activity getCurrentActivity();

    public native void applicationAttachBaseContext(Application application, Context base);
    public native void activityOnResume(Activity activity);
    public native void activityOnPause(Activity activity);
    public native void activityOnDestroy(Activity activity);
    public native void activityOnCreate(Activity activity);
    public native void applicationOnCreate(Application application);

  
    /**
     * 加载广告
     *
     * @param info 广告信息对象
     */
    public native void loadAd(AdInfo info);

    /**
     * 展示广告
     *
     * @param info      广告信息对象
     */
    public native boolean openAd(AdInfo info, AdContainer nativeAdContainer);

    /**
     * 关闭广告
     *
     * @param info 广告信息对象
     */
    public native void closeAD(AdInfo info);

    public native void bindView(View view, String belongs);
    public native void handleTouch(MotionEvent event);

   
    /**
     * 加载广告源
     *
     * @param source 广告源配置
     * @return 是否加载成功
     */
    public native boolean loadSource(AdSource source);
    public native NativeAdBase createResource(String id, int nativeType, int width, int height, int flags);
    public native void addContainer(FrameLayout container);
    public native boolean canShow(AdInfo adInfo);
    public native FrameLayout getContainer(String location);
    public native FrameLayout getContainerFor(String location, AdInfo adInfo);
    public native NativeAdBase getResource(AdInfo adInfo);
    public native List<AdInfo> getAdsForPlatform(String platformId);
    public native void clearContainer(String location);
    public native boolean isInitialized();
    public native AdInfo getAdAt(int index);
    public native ConcurrentHashMap<String, String> getStatusMap();
    public native void removeCache(String platform);
    public native int getStatusCode(int defaultCode);
    public native NativeAdBase getResourceById(String cacheKey);
    public native void removePlatform(String platform);
    public native boolean registerNative(NativeAdBase nativeAd, AdContainer container);
    public native void bindAd(View view, String location, AdInfo adInfo);
    public native void clearPlatform(String platform);
    public native void setActiveIndex(int index);
    public native void setContainerVisible(FrameLayout container, boolean visible);
    public native void clearStatus();
    public native int getAdCount();
    public native void resetState();
    public native void setDebug(boolean debug);
    public native void removeContainer(String location);
    public native void setPlatformEnabled(String platform, boolean enabled, int codePoint);
    public native void setStatus(String platform, int status);
    public native AdInfo getAd(String platform);
    public native AdContainer getAdContainer(AdInfo adInfo);
    public native BaseAdPlatform getPlatform(String platformId);
    public native void destroyAll();
    public native void removeAdsOf(String platform);
    public native void setRunning(boolean running);
    public native void clearContainers();
    public native void refreshAll();
    public final native void loadPlatforms();

    /**
     * Needs API level 21 or newer, so callers on older devices must check the SDK version before
     * calling it.
     */
    @RequiresApi(api = 21)
    public final native FrameLayout createContainer(Activity activity, String location);

    public final native AdInfo createAdFromParams(HashMap<String, String> params);

    public final native void addAd(AdInfo info);

    public final native void releaseAd(AdInfo info);

    public final native void loadPlatform(String platformId);

    public final native void attachView(View view, String containerId, ViewGroup root);

    public final native AdInfo createAd(HashMap<String, String> params, boolean isNative);

    /**
     * 获取设备屏幕尺寸
     *
     * @return 包含宽度和高度的数组 {width, height}
     */
    public native int[] getScreenSize();
   
    public native void release();
}
