/*
 * Callbacks for an ad's loading, its open result and its display. onAdOpenFail carries an int
 * code.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

/**
 * 广告状态监听器
 */
public interface AdStatusListener {
    void onAdLoading();

    void onAdOpenSuccess();

    void onAdOpenFail(int code);

    void onAdShow();
}
