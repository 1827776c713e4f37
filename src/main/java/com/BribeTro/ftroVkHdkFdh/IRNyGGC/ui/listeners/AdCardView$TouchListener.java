package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件监听器
 */
public class AdCardView$TouchListener implements View.OnTouchListener {
    /**
     * The card is final, so one listener only ever serves the card it was built with.
     */
    public final AdCardView card;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(524);
    }

    public AdCardView$TouchListener(AdCardView card) {
        this.card = card;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
