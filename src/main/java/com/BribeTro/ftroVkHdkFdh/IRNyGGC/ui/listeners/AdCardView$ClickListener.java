package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * 点击监听器
 */
public class AdCardView$ClickListener implements View.OnClickListener {
    /**
     * Fixed to one card at construction; the listener cannot be moved to another card.
     */
    public final AdCardView card;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(457);
    }

    public AdCardView$ClickListener(AdCardView card) {
        this.card = card;
    }

    @Override
    public native void onClick(View v);
}
