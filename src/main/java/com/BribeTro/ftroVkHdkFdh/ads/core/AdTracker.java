package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Tracks an ad's reporting. */
public class AdTracker {
}
