/*
 * Receives the banner SDK's events for one load: failure with a message or with a code and
 * message, then ready, show, click and close. Each handler is native and works with the holder, ad
 * info, banner ad and container captured in the constructor, which are final and never change.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerListener implements IBannerAdListener {
    public final BannerAdHolder holder;
    public final AdInfo info;
    public final BannerAd ad;
    public final AdContainer container;

    static {
        Qf9YX8yP3.classes4Init0(65);
    }

    public BannerListener(BannerAdHolder holder, AdInfo info, BannerAd ad, AdContainer container) {
        this.holder = holder;
        this.info = info;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public native void onAdFailed(String message);

    @Override
    public native void onAdFailed(int code, String message);

    @Override
    public native void onAdReady();

    @Override
    public native void onAdShow();

    @Override
    public native void onAdClick();

    @Override
    public native void onAdClose();
}
