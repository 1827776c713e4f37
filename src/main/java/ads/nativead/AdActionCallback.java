/*
 * Load callback that keeps an interstitial listener, an interstitial ad and a count, all final and
 * set once in the constructor, so its two native callback methods can act on them when a load ends
 * or fails.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.LoadCallback;
import com.heytap.msp.mobad.api.ad.InterstitialAd;

public class AdActionCallback implements LoadCallback {
    public final InterstitialListener listener;
    public final InterstitialAd ad;
    public final int count;

    static {
        Qf9YX8yP3.classes4Init0(715);
    }

    public AdActionCallback(InterstitialListener listener, InterstitialAd ad, int count) {
        this.listener = listener;
        this.ad = ad;
        this.count = count;
    }

    @Override
    public native void onFail();
    @Override
    public native void O0O0O0O();
}
