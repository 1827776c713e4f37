/*
 * Callback that registers an ad on a container ViewGroup with its clickable views and FrameLayout
 * parameters; FeedNativeAd accepts one through setRegisterListener.
 */
package com.adsdk.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public interface AdViewRegisterListener {
    void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
}
