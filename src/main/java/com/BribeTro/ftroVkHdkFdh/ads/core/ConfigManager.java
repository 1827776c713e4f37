package com.BribeTro.ftroVkHdkFdh.ads.core;

/** The ad configuration a load task reads. */
public class ConfigManager {
}
