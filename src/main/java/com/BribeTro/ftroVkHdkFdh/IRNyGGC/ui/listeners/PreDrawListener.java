/*
 * A pre-draw observer that holds an AdCardView and an AdView. ViewTreeObserver calls the native
 * onPreDraw before each draw, and a false return cancels that drawing pass.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

import com.widget.AdView;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AdCardView cardView;
    public final AdView adView;

    static { Qf9YX8yP3.classes4Init0(558); }
    public PreDrawListener(AdCardView adCardView, AdView adView) {
        cardView = adCardView;
        this.adView = adView;
    }
    @Override
    public native boolean onPreDraw();
}
