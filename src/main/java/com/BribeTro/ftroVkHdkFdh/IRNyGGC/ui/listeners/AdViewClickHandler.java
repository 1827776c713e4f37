package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * 广告视图点击事件监听器
 */
public class AdViewClickHandler implements View.OnClickListener {
    /**
     * Click handler bound to one BannerView for its whole lifetime.
     */
    public final BannerView bannerView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(800);
    }

    public AdViewClickHandler(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public native void onClick(View v);
}
