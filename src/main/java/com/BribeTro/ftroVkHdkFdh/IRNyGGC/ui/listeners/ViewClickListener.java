/*
 * A click handler holding one ImageAdView in a final field. Its native onClick receives the
 * clicked view along with that ad view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final ImageAdView imageAdView;

    static { Qf9YX8yP3.classes4Init0(585); }
    public ViewClickListener(ImageAdView imageAdView) {
        this.imageAdView = imageAdView;
    }
    @Override
    public native void onClick(View view);
}
