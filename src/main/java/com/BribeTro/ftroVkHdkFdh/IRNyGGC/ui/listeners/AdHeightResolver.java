/*
 * Single-method strategy that maps an AdInfo to an int height.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public interface AdHeightResolver {
    int resolveHeight(AdInfo adInfo);
}
