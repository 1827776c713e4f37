package com.BribeTro.ftroVkHdkFdh.ads.core;

/** The state of an ad. */
public enum AdState {
    IDLE
}
