/*
 * Single no-argument callback that reports a click on an ad.
 */
package com.adsdk.nativead;

public interface AdClickListener {
    void onAdClick();
}
