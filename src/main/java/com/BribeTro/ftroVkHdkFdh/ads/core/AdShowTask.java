/*
 * Runnable that pairs one AdInfo with an int request code and handles both in its native run. Both
 * fields are final and fixed at construction.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;

public class AdShowTask implements Runnable {
    public final AdInfo ad;
    public final int requestCode;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(292);
    }

    public AdShowTask(AdInfo ad, int requestCode) {
        this.ad = ad;
        this.requestCode = requestCode;
    }

    @Override
    public native void run();
}
