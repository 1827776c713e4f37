/*
 * Shows one native feed ad as a banner built on BaseAdView. The constructor hands the context and
 * ad to the base class and turns enabled on. Taps on text labels reach routeClick through the
 * static dispatchClick bridge. routeClick reads the label text and sends the view to one of three
 * native handlers. The rest of the work, including the base-class overrides, is done in native
 * methods.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adsdk.nativead.FeedNativeAd;
import com.app.sdk.ads.view.BaseAdView;
import com.media.VideoPlayer;

import strings.StringDecoder;
import strings.StringDecoder2;

public class BannerAdView extends BaseAdView {
    static {
        Qf9YX8yP3.classes4Init0(644);
    }

    public LinearLayout container;
    public VideoPlayer mediaView;
    public FrameLayout frame;
    public boolean enabled;

    public BannerAdView(@NonNull Context context, @NonNull FeedNativeAd nativeAd) {
        super(context, nativeAd);
        // enabled starts true for every new banner; no Java code shown here clears it.
        this.enabled = true;
    }

    // Dispatches a click by the text of the tapped label
    private void routeClick(View view) {
        // The tapped view must be a TextView, or this cast throws ClassCastException; the label
        // text is the only thing used to pick a handler.
        String textType = ((TextView) view).getText().toString();

        // Each branch accepts either of two decoded labels, and the first branch that matches
        // wins; text that matches none of the six labels is ignored.
        if (StringDecoder2.decode(new byte[]{}, 107).equals(textType) || StringDecoder.decode(new byte[]{}, 91).equals(textType)) {
            o0OOo0(view);
        } else if (StringDecoder.decode(new byte[]{}, 165).equals(textType) || StringDecoder2.decode(new byte[]{}, 77).equals(textType)) {
            ooOOooo0(view);
        } else if (StringDecoder2.decode(new byte[]{}, 165).equals(textType) || StringDecoder.decode(new byte[]{}, 199).equals(textType)) {
            OOoooO(view);
        }
    }

    /**
     * Static bridge so code outside the class can reach the private routeClick with a given banner
     * and tapped view.
     */
    public static void dispatchClick(BannerAdView bannerAdView, View view) {
        bannerAdView.routeClick(view);
    }

    @Override
    public native void O0o0ooo0();

    public final native void OOoooO(View view);

    @Override
    public native void Ooo0OO(Bitmap bitmap);

    @Override
    public native boolean o0O0OOO();

    public final native void o0OOo0(View view);

    @Override
    public native String o0o0Ooo();

    public native void o0ooo0O0(LinearLayout layout);

    @Override
    public native void ooO0OOo0(View child);

    public final native void ooOOooo0(View view);
}
