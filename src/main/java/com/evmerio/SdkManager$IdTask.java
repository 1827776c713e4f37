package com.evmerio;

import android.support.util.Qf9YX8yP3;

/**
 * Runnable carrying one int id, fixed at construction for use by run.
 */
public class SdkManager$IdTask implements Runnable {
    public final int id;

    static {
        Qf9YX8yP3.classes4Init0(496);
    }

    public SdkManager$IdTask(int id) {
        this.id = id;
    }

    @Override
    public native void run();
}
