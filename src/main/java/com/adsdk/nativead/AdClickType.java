package com.adsdk.nativead;

/** Which part of an ad was clicked. */
public enum AdClickType {
    INTRODUCE, PRIVACY, PERMISSION
}
