// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;


public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String message);

    void onAdDismissed();

    void onAdClick();

    void onAdFailed(String message);

    void onAdFailed(int code, String message);
}
