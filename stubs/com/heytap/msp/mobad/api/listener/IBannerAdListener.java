// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;


public interface IBannerAdListener {
    void onAdFailed(String message);

    void onAdFailed(int code, String message);

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
