package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Hears that an ad finished. */
public interface CompleteCallback {
    void O0O0O0O();
}
