/*
 * Pre-draw hook tied to a SplashAdView; by the OnPreDrawListener contract, the native onPreDraw
 * returns true to let the frame draw or false to cancel it.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

/**
 * 布局预绘制监听器
 */
public class AdLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashAdView splashView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(646);
    }

    public AdLayoutPreDrawListener(SplashAdView splashView) {
        this.splashView = splashView;
    }

    @Override
    public native boolean onPreDraw();
}
