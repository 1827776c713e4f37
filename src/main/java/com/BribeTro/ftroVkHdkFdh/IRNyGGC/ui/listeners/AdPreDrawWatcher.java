/*
 * A second pre-draw listener for SplashAdView with its own native onPreDraw; returning false
 * cancels the pending draw pass, and true lets it proceed.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

/**
 * 预绘制监听器
 */
public class AdPreDrawWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final SplashAdView splashView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(565);
    }

    public AdPreDrawWatcher(SplashAdView splashView) {
        this.splashView = splashView;
    }

    @Override
    public native boolean onPreDraw();
}
