/*
 * Receives download and install events from the ad SDK through the four AdDownloadListener
 * callbacks, all native, and gives them a fixed ImageBannerView and status TextView to work with.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.widget.TextView;

import com.adsdk.nativead.AdDownloadListener;

public class AppDownloadListener implements AdDownloadListener {
    public final ImageBannerView imageBannerView;
    public final TextView statusText;

    static { Qf9YX8yP3.classes4Init0(193); }
    /**
     * Both views are stored in final fields, so each listener stays bound to one banner and one
     * status label for as long as it exists.
     */
    public AppDownloadListener(ImageBannerView imageBannerView, TextView textView) {
        this.imageBannerView = imageBannerView;
        statusText = textView;
    }
    @Override
    public native void appInstalled();
    @Override
    public native void downloadActive(int progress);
    @Override
    public native void downloadFailed(int code, String message);
    @Override
    public native void downloadFinished();
}
