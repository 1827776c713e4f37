// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;


public interface INativeAdvanceMediaListener {
    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(int code, String message);
}
