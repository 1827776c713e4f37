/*
 * Runnable whose native run works against the AdManager given to its constructor. The reference is
 * final and set once.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;

public class AdRefreshTask implements Runnable {
    public final AdManager manager;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(657);
    }

    public AdRefreshTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public native void run();
}
