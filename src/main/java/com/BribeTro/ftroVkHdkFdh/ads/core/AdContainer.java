package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Where an ad is shown; made by the ad manager. */
public class AdContainer {
}
