/*
 * Keeps per-ad listeners in three maps and routes ad events (load, info update, show, close, fail,
 * click, reward) through native methods. Each map is final, created empty per instance, and is a
 * plain HashMap.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import component.registry.ComponentRegistry;

import android.support.util.Qf9YX8yP3;

import com.adsdk.nativead.NativeAdBase;

import java.util.HashMap;

public class AdRegistry extends ComponentRegistry {

    /**
     * Holds AdLoadListener values keyed by a name string.
     */
    public final HashMap<String, AdLoadListener> platformsByName = new HashMap<>();
    /**
     * Event listeners keyed by name. The map below keys the same listener type by an Integer
     * instead.
     */
    public final HashMap<String, AdEventListener> adsByName = new HashMap<>();
    public final HashMap<Integer, AdEventListener> adsById = new HashMap<>();

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(432);
    }

    public static native AdRegistry getInstance();

    public native void loadAd(AdInfo ad);

    public native void updateInfo(AdInfo ad, AdInfo2 info);

    public native void showAd(AdInfo ad);
    public native void closeAd(AdInfo ad);
    
    public native void failAd(AdInfo ad);
    public native void clickAd(AdInfo ad);

    public native void rewardAd(AdInfo ad, AdInfo2 result);

    public native void removeAdByName(String adName);

    public final native AdLoadListener getLoadListener(AdInfo ad);

    public final native AdEventListener getEventListener(AdInfo ad);

    public final native void registerAd(AdInfo ad);

    public native NativeAdBase getNativeAd(String adName);
}
