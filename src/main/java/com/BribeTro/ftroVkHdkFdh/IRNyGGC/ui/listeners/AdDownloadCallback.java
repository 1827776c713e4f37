/*
 * Download listener tied to an AdBannerView and a TextView, both fixed at construction. The SDK's
 * progress, failure (with code and message), finish and installed events each go to a native
 * handler that can reach both.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.widget.TextView;

import com.adsdk.nativead.AdDownloadListener;

public class AdDownloadCallback implements AdDownloadListener {
    public final AdBannerView banner;
    public final TextView textView;

    static {
        // 加载本类的 native 实现
        Qf9YX8yP3.classes4Init0(165);
    }

    public AdDownloadCallback(AdBannerView banner, TextView textView) {
        this.banner = banner;
        this.textView = textView;
    }

    @Override
    public native void appInstalled();

    @Override
    public native void downloadActive(int progress);

    @Override
    public native void downloadFailed(int errorCode, String msg);

    @Override
    public native void downloadFinished();
}
