package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class FinalCloseClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(813);
    }

    public final AppInfoPage handler;

    public FinalCloseClickListener(AppInfoPage appInfoPage) {
        this.handler = appInfoPage;
    }

    @Override
    public final native void onClick(View view);
}
