/*
 * Reports the outcome of loading a native ad source: either an error as code and message strings,
 * or the loaded NativeAdBase.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import com.adsdk.nativead.NativeAdBase;

/**
 * 原生广告加载回调接口
 */
public interface SourceLoadListener {

    void onSourceError(String errorCode, String errorMessage);

    void onSourceLoaded(NativeAdBase nd);
}
