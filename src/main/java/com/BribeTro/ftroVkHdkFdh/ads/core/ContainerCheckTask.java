/*
 * Runnable whose native run works with the AdManager given at construction. The final field keeps
 * that same reference for every run.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;

public class ContainerCheckTask implements Runnable {
    public final AdManager manager;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(510);
    }

    public ContainerCheckTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public native void run();
}
