// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;

import java.util.List;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

public interface INativeAdListener {
    void onAdError(NativeAdError error, INativeAdData data);

    void onAdFailed(NativeAdError error);

    void onAdSuccess(List<INativeAdData> ads);
}
