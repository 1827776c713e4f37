// Stand-in for the ad SDK, which is not on this machine: a listener interface the ad adapters implement.
package com.heytap.msp.mobad.api.listener;

import java.util.List;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

public interface INativeAdvanceLoadListener {
    void onAdFailed(int code, String message);

    void onAdSuccess(List<INativeAdvanceData> ads);
}
