package com.BribeTro.ftroVkHdkFdh.ads.core;

/** Listens to a platform's loads. */
public interface AdLoadListener {
}
