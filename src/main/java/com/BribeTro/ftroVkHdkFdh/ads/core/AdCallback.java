package com.BribeTro.ftroVkHdkFdh.ads.core;

/** An ad's caller-side callback. */
public interface AdCallback {
}
