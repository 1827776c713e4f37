package com.BribeTro.ftroVkHdkFdh.ads.core;

/** What opening an ad came to. */
public class OpenResult {
}
