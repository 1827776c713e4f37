package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Listens to one ad. */
public interface AdListener {
}
