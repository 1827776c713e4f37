/*
 * A click handler bound for good to one AdBannerView through a final field. Each banner needs its
 * own instance, and the onClick body is native.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class CallbackClickListener implements View.OnClickListener {
    public final AdBannerView bannerView;

    static { Qf9YX8yP3.classes4Init0(168); }
    public CallbackClickListener(AdBannerView adBannerView) {
        bannerView = adBannerView;
    }
    @Override
    public native void onClick(View view);
}
