/*
 * An AdHeightResolver for one SplashAdView. resolveHeight takes an AdInfo and returns an int
 * height computed natively, with the splash view fixed at construction.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public class SplashHeightResolver implements AdHeightResolver {
    public final SplashAdView splashView;

    static { Qf9YX8yP3.classes4Init0(318); }
    public SplashHeightResolver(SplashAdView splashAdView) {
        splashView = splashAdView;
    }
    @Override
    public native int resolveHeight(AdInfo adInfo);
}
