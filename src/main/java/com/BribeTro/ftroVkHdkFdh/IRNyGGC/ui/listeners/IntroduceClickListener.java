/*
 * A click handler bound to one IntroduceAdView, whose native onClick receives the clicked view.
 * IntroduceAdView offers static bridges such as onIntroduceClick for classes outside it.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class IntroduceClickListener implements View.OnClickListener {
    public final IntroduceAdView introduceView;

    static { Qf9YX8yP3.classes4Init0(225); }
    public IntroduceClickListener(IntroduceAdView introduceAdView) {
        introduceView = introduceAdView;
    }
    @Override
    public native void onClick(View view);
}
