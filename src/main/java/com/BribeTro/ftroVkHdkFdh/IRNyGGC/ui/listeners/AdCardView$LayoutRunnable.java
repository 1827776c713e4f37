package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.widget.RelativeLayout;

/**
 * Captures a card and a layout at construction, so running it later always works on that same
 * pair.
 */
public class AdCardView$LayoutRunnable implements Runnable {
    public final AdCardView card;
    public final RelativeLayout layout;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(354);
    }

    public AdCardView$LayoutRunnable(AdCardView card, RelativeLayout layout) {
        this.card = card;
        this.layout = layout;
    }

    @Override
    public native void run();
}
