/*
 * Runnable fixed to one AdBannerView at construction; run is native, so posting or calling it runs
 * native logic against that banner.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;

public class AdBannerTask implements Runnable {
    public final AdBannerView banner;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(593);
    }

    public AdBannerTask(AdBannerView banner) {
        this.banner = banner;
    }

    @Override
    public native void run();
}
