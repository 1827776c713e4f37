/*
 * A global-layout observer tied to one AdBannerView. ViewTreeObserver calls its native
 * onGlobalLayout after every layout pass until the listener is removed.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

public class CallbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdBannerView bannerView;

    static { Qf9YX8yP3.classes4Init0(792); }
    public CallbackLayoutListener(AdBannerView adBannerView) {
        bannerView = adBannerView;
    }
    @Override
    public native void onGlobalLayout();
}
