package com.BribeTro.ftroVkHdkFdh.ads.core;

/** More about an ad, handed with its open result. */
public class AdInfo2 {
}
