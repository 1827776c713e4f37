/*
 * Touch listener fixed to a BannerView at construction; its native onTouch follows the Android
 * contract, where true consumes the event and false passes it on.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;

/**
 * 广告视图触摸事件监听器
 */
public class AdTouchHandler implements View.OnTouchListener {
    public final BannerView bannerView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(450);
    }

    public AdTouchHandler(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
