/*
 * Passes taps on the splash's first ad container to the SplashAdView given at construction; the
 * native onClick does the work.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class SplashClickListener implements View.OnClickListener {
    static {
        Qf9YX8yP3.classes4Init0(232);
    }

    public final SplashAdView splashView;

    public SplashClickListener(SplashAdView splashAdView) {
        this.splashView = splashAdView;
    }

    @Override
    public native void onClick(View view);
}
