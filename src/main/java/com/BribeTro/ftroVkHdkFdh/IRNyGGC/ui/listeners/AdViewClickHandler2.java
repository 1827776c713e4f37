package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * 广告视图点击事件监听器
 */
public class AdViewClickHandler2 implements View.OnClickListener {
    /**
     * Another click handler for BannerView; each instance keeps the view it was built with.
     */
    public final BannerView bannerView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(471);
    }

    public AdViewClickHandler2(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public native void onClick(View v);
}
