/*
 * A Runnable that carries one AdCardView for its native run. It runs on the thread it is posted
 * to.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

public class ViewRunnable implements Runnable {
    public final AdCardView cardView;

    static { Qf9YX8yP3.classes4Init0(741); }
    public ViewRunnable(AdCardView adCardView) {
        cardView = adCardView;
    }
    @Override
    public native void run();
}
