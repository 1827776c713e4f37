package com.evmerio;

import android.support.util.Qf9YX8yP3;

/**
 * Runnable carrying one name, fixed at construction. A null name is stored as given.
 */
public class SdkManager$NameTask implements Runnable {
    public final String name;

    static {
        Qf9YX8yP3.classes4Init0(589);
    }

    public SdkManager$NameTask(String name) {
        this.name = name;
    }

    @Override
    public native void run();
}
