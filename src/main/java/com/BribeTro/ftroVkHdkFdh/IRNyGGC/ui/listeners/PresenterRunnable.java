/*
 * A Runnable holding one DetailAdView for its native run. It executes on whatever thread or
 * Handler it is posted to.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

public class PresenterRunnable implements Runnable {
    public final DetailAdView detailView;

    static { Qf9YX8yP3.classes4Init0(185); }
    public PresenterRunnable(DetailAdView detailAdView) {
        detailView = detailAdView;
    }
    @Override
    public native void run();
}
