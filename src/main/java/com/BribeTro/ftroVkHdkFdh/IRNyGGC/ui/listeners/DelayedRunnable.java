/*
 * A Runnable holding one SplashAdView for its native run. It runs whenever and wherever the
 * Runnable is posted.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

public class DelayedRunnable implements Runnable {
    public final SplashAdView splashView;

    static { Qf9YX8yP3.classes4Init0(681); }
    public DelayedRunnable(SplashAdView splashAdView) {
        splashView = splashAdView;
    }
    @Override
    public native void run();
}
