/*
 * A click handler bound to one SplashAdView through a final field. It is separate from
 * ContainerClickListener, and its native onClick receives the clicked view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    public final SplashAdView splashView;

    static { Qf9YX8yP3.classes4Init0(667); }
    public SecondaryClickListener(SplashAdView splashAdView) {
        splashView = splashAdView;
    }
    @Override
    public native void onClick(View view);
}
