// Stand-in for the ad SDK's base ad view, which is not on this machine: a layout built from a
// native ad that its subclasses fill, with the fields they read. It adds the children it is given
// and keeps the close listener; the SDK's own drawing and reporting are not here.
package com.app.sdk.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.view.AdEventListener;
import com.BribeTro.ftroVkHdkFdh.ads.view.CloseListener;
import com.adsdk.nativead.FeedNativeAd;

public class BaseAdView extends FrameLayout implements AdEventListener {
    public AdInfo adInfo;
    public FeedNativeAd adData;
    public Bitmap bitmap;
    public CloseListener closeListener;
    public int adState;

    public BaseAdView(Context context, FeedNativeAd nativeAd) {
        super(context);
        this.adData = nativeAd;
    }

    /** Closes the view. */
    @Override
    public void O0O0O0O() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /** Builds the view's children. */
    public void O0o0ooo0() {
    }

    /** Loads the ad for the container from the URL. */
    public void O0ooOO(AdContainer container, String url) {
    }

    /** Shows the ad's image. */
    public void Ooo0OO(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Whether the ad may be shown. */
    public boolean o0O0OOO() {
        return true;
    }

    /** The ad's URL. */
    public String o0o0Ooo() {
        return null;
    }

    public void ooO0OOo0(View child) {
        addView(child);
    }

    @Override
    public void o0o0ooo(AdContainer container) {
    }

    @Override
    public void oOOOo0(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onClick() {
    }

    public void setAdState(int state) {
        this.adState = state;
    }
}
