package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Hears whether an ad loaded. */
public interface LoadCallback {
    void O0O0O0O();

    void onFail();
}
