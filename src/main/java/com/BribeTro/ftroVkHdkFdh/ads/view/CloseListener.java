package com.BribeTro.ftroVkHdkFdh.ads.view;

/** Hears that an ad view closed. */
public interface CloseListener {
    void onClose();
}
