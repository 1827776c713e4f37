/*
 * Holds the configuration and runtime state of one ad: its parameter map, load and show counters,
 * status flags, timing values and the listeners attached to it. Only the two constructors run in
 * Java. Accessors and transitions such as markLoading, markShown and resetState are native. The
 * type codes and lastShowTime are static, so they are shared by every instance. All instance
 * fields are non-transient, including the listener references, so default serialization includes
 * every one of them.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;
import android.util.ArrayMap;

import com.adsdk.nativead.NativeAdBase;
import com.utils.NativeUtils;

import java.io.Serializable;
import java.util.HashMap;

import decoder.StringDecoder;

/**
 * 广告信息，可序列化。
 */
public class AdInfo implements Serializable {
    /**
     * These are mutable static ints rather than constants, so a reassignment anywhere is seen by
     * every ad. The codes are not contiguous (1, 3, 4, 5, 6, 8, 10).
     */
    public static int TYPE_BANNER = 1;
    public static int TYPE_INTERSTITIAL = 3;
    public static int TYPE_SPLASH = 4;
    public static int TYPE_REWARD_VIDEO = 5;
    public static int TYPE_NATIVE = 6;
    public static int TYPE_FEED = 8;
    public static int TYPE_MSG = 10;
    /**
     * Static, so one timestamp is shared by all ads rather than tracked per instance.
     */
    public static long lastShowTime;

    public boolean clicked;
    public AdCallback callback;
    public AdListener adListener;
    public SourceLoadListener sourceLoadListener;
    public PriorityResolver priorityResolver;
    /**
     * Each new ad starts in the IDLE state whichever constructor is used.
     */
    public AdState state = AdState.IDLE;
    /**
     * Stays null when the no-argument constructor is used; only the map constructor fills it.
     */
    public HashMap<String, String> params = null;
    public boolean loading = false;
    public boolean timeout = false;
    public boolean bidding = false;
    public AdTracker tracker = null;
    public boolean showing = false;
    public boolean expired = false;
    public boolean preloaded = false;
    public int errorCode = 0;
    public AdInfo2 info = null;
    public ArrayMap<String, String> extras = null;
    public long createTime = 0L;
    public long loadStartTime = 0L;
    public int loadCount = 0;
    public int showCount = 0;
    public boolean enabled = true;
    public String message = "";
    public String cacheKey = "";
    public int retryCount = 0;
    /**
     * Unlike most flags here, ready and enabled (like autoRefresh) default to true.
     */
    public boolean ready = true;
    public boolean visible = false;
    public boolean destroyed = false;
    public boolean reward = false;
    /**
     * Starts at -1, which is outside the range of any zero-based position.
     */
    public int index = -1;
    public String sessionId = "";
    public int priority = 0;
    public boolean autoRefresh = true;
    public boolean isNative = false;
    /**
     * Has no initializer, so it is 0 unless the map constructor sets it.
     */
    public int configLoadCount;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(542);
    }

    /**
     * Only records the creation time. Every other field keeps its declared default, including a
     * null params map and loadCount 0.
     */
    public AdInfo() {
        this.createTime = NativeUtils.getCurrentTime();
    }

    /**
     * 用配置参数构造
     */
    public AdInfo(HashMap<String, String> params) {
        // Stores the caller's map by reference, so later changes the caller makes to that map show
        // up in this ad. It is assigned before parseIntParam runs on the next line.
        this.params = params;
        // The key string is decoded at run time and handed to the native parseIntParam. The single
        // result is written to both counters, so configLoadCount keeps the starting value even if
        // loadCount is later changed.
        this.loadCount = this.configLoadCount = parseIntParam(StringDecoder.decode(new byte[]{68, 51, 115, 97, 98, 104, 116, 111, 10}, 0x7C));
        this.createTime = NativeUtils.getCurrentTime();
    }

    /**
     * Static, so a state change can be logged without an AdInfo instance.
     */
    public static native void logStateChange(String tag, AdState state, String msg);

    /**
     * Final, like dispatchStatus, onTimeout and updateParam, so subclasses cannot replace it.
     */
    public final native String getStateName(AdState state);

    public native void setPlatform(String platName);
    public native String getPlatform();

    public native void setUnitId(String id);
    public native String getAdUnitId();
    public native String getSlotId();

    public native void setParams(HashMap<String, String> p);
    public native HashMap<String, String> getParams();
    public native String getParamOrEmpty(String key);
    public native boolean hasParam(String key);
    public native int getIntParam(String key, int defaultValue);
    public native int parseIntParam(String key);
    public native void setAllParams(String unitId, String slotId, String type, String name);
    public native void setSourceParams(String unitId, String slotId, String type, String name);
    public native HashMap<String, String> getParamsForState(AdState s);
    public native boolean isReadyToShow();
    public native void resetRetry();
    public native int getLoadAttempts();

    public native void startLoad();
    public native void cancelLoad();
    public native String getCacheKey();
    public native void setSessionId(String id);
    public native String getSessionId();
    public native void startTiming();
    public native void stopTiming();
    public native void resetTiming();

    public native int getLoadCount();
    public native boolean isLoadable();

    public native void setAutoRefresh(boolean autoRefresh);
    public native void setLoadCount(int count);
    public native void setShowCount(int count);
    public native int getShowCount();
    public native void disable();
    public native void enable();
    public native void setPriority(int piro);
    public native int getPriorityFor(int basePriority);

    public native boolean isLoading();
    public native boolean isAvailable();
    public native int getStatus();
    public native void setStatus(int s);
    public native final void dispatchStatus(boolean visible, int status);
    public native int getTimeoutMs();
    public native int getDuration();
    public native void setTimeoutMs(int ms);
    public native int getPriority();
    public native int getRetryCount();
    public native void setVisible(boolean visible);
    public native void setBidding(boolean bidding);
    public native void setNative(boolean isNative);
    public native void incrementLoadCount();
    public native void markLoading();
    public native void markLoaded();
    public native void markFailed();
    public native void markShown();
    public native void markClicked();
    public native void markExpired();
    public native void markTimeout();
    public native void markDestroyed();
    public native final void onTimeout();
    public native void resetState();
    public native boolean isExpired();

    public native void setState(AdState s);
    public native String getStatusText();
    public native String getMessage();
    public native String getBidToken();
    public native String getType();
    public native String getName();
    public native String getLocation();
    public native void setIndex(int index);
    public native int getIndex();

    public native void putParam(String key, String value);
    public native void putUniqueParam(String key, String value);
    public final native void updateParam(String key, String value);
    public native boolean hasParams();
    public native String getPlatformName();

    public native void putExtra(String key, String value);
    public native void putExtraIfAbsent(String key, String value);
    public native ArrayMap<String, String> getExtras();

    public native void markReady();
    public native void markPreloaded();
    public native boolean isDestroyed();

    public native void setErrorCode(int code);
    public native int getErrorCode();
    public native void clearError();

    public native void setNativeAd(NativeAdBase nd);

    public native void setInfo(AdInfo2 info);
    public native void setAdListener(AdListener listener);
    public native void setSourceLoadListener(SourceLoadListener listener);
    public native void setTracker(AdTracker tracker);

    /**
     * isSameAs, copyFrom and mergeFrom each take another AdInfo; which fields they compare or take
     * over is decided in native code.
     */
    public native boolean isSameAs(AdInfo other);
    public native void copyFrom(AdInfo source);
    public native void mergeFrom(AdInfo source);
    public native void clearAll();

    public native void clearCallbacks();
}
