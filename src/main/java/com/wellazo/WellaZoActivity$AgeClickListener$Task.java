package com.wellazo;

import android.support.util.Qf9YX8yP3;

/**
 * Runnable tied to one AgeClickListener, which in turn holds the activity.
 */
public class WellaZoActivity$AgeClickListener$Task implements Runnable {
    public final WellaZoActivity$AgeClickListener listener;

    static {
        Qf9YX8yP3.classes3Init0(10);
    }

    public WellaZoActivity$AgeClickListener$Task(WellaZoActivity$AgeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
