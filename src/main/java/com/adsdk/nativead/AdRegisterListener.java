/*
 * Callback that registers an ad from an AdViewHolder, its clickable views and FrameLayout
 * parameters.
 */
package com.adsdk.nativead;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface AdRegisterListener {
    void registerAd(AdViewHolder adViewHolder, List<View> list, FrameLayout.LayoutParams layoutParams);
}
