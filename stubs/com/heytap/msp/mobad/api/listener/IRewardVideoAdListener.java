// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;


public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String message);

    void onAdFailed(int code, String message);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayClose(long position);

    void onVideoPlayError(String message);

    void onAdClick(long position);

    void onReward(Object... data);
}
