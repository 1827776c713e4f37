// Stand-in for the ad SDK's init listener, which is not on this machine: the interface the app's listener implements.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String message);
}
