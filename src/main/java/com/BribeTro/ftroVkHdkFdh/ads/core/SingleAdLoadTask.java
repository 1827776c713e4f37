/*
 * Runnable bound to one AdManager and one AdInfo, both final and fixed at construction. Each task
 * therefore handles exactly that single ad in its native run.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;

public class SingleAdLoadTask implements Runnable {

    public final AdManager manager;
    public final AdInfo ad;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(427);
    }

    public SingleAdLoadTask(AdManager manager, AdInfo ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public native void run();
}
