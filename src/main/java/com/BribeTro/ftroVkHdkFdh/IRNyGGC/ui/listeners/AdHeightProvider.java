/*
 * AdHeightResolver backed by a SplashAdView: the native resolveHeight turns an AdInfo into an int
 * height, with the splash view captured at construction available to it.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

/**
 * 广告高度计算器
 */
public class AdHeightProvider implements AdHeightResolver {
    public final SplashAdView splashView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(380);
    }

    public AdHeightProvider(SplashAdView splashView) {
        this.splashView = splashView;
    }

    @Override
    public native int resolveHeight(AdInfo adInfo);
}
