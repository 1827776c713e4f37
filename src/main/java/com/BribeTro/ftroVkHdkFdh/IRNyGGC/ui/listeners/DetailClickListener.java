package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(316);
    }

    public final DetailAdView view;

    public DetailClickListener(DetailAdView detailAdView) {
        this.view = detailAdView;
    }

    @Override
    public final native void onClick(View view);
}
