/*
 * A global-layout observer for one DetailAdView. It holds a target rectangle, x and y scale
 * factors and x and y offsets as final values, plus a mutable last position and two counters. Its
 * native onGlobalLayout runs after each layout pass for as long as it is registered.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

public class LayoutPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DetailAdView detailView;
    public int lastLeft;
    public int lastTop;
    public final int targetLeft;
    public final int targetTop;
    public final int targetWidth;
    public final int targetHeight;
    public final float scaleX;
    public final float scaleY;
    public final int offsetX;
    public final int offsetY;
    public int stableCount;
    public int retryCount;

    static { Qf9YX8yP3.classes4Init0(873); }
    /**
     * Copies every argument into its final field and explicitly starts stableCount and retryCount
     * at zero. lastLeft and lastTop keep their default of 0 until changed.
     */
    public LayoutPositionListener(DetailAdView detailView, int targetLeft, int targetTop, int targetWidth, int targetHeight, float scaleX, float scaleY, int offsetX, int offsetY) {
        this.detailView = detailView;
        this.targetLeft = targetLeft;
        this.targetTop = targetTop;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        stableCount = 0;
        retryCount = 0;
    }
    @Override
    public native void onGlobalLayout();
}
