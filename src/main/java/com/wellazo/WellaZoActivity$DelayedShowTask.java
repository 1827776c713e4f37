package com.wellazo;

import android.support.util.Qf9YX8yP3;

/**
 * Runnable holding its activity, which stays reachable for as long as the task is.
 */
public class WellaZoActivity$DelayedShowTask implements Runnable {
    public final WellaZoActivity activity;
    public WellaZoActivity$DelayedShowTask(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

    static {
        Qf9YX8yP3.classes3Init0(1);
    }
}
