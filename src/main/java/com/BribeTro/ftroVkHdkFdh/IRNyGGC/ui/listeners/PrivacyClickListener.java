/*
 * A final click handler tied to one IntroduceAdView. IntroduceAdView exposes onPrivacyClick as a
 * static bridge for privacy clicks, and this class's onClick is native.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final IntroduceAdView introduceView;

    static { Qf9YX8yP3.classes4Init0(304); }
    public PrivacyClickListener(IntroduceAdView introduceAdView) {
        introduceView = introduceAdView;
    }
    @Override
    public final native void onClick(View view);
}
