/*
 * Click listener fixed to one DetailAdView at construction; its final native onClick receives the
 * tapped view and acts on that detail view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * 广告点击事件监听器
 */
public final class AdClickHandler implements View.OnClickListener {
    public final DetailAdView detailView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(828);
    }

    public AdClickHandler(DetailAdView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final native void onClick(View v);
}
