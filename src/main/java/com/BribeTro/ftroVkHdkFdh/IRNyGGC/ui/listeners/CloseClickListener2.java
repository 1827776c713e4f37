/*
 * Passes taps on to the AppInfoPage given at construction, stored in handler; the work happens in
 * the native onClick.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(707);
    }

    public final AppInfoPage handler;

    public CloseClickListener2(AppInfoPage appInfoPage) {
        this.handler = appInfoPage;
    }

    @Override
    public native void onClick(View view);
}
