/*
 * Runnable pairing an interstitial holder with one interstitial ad, both final, so its native run
 * body can act on that ad and holder once executed.
 */
package ads.nativead;

import com.heytap.msp.mobad.api.ad.InterstitialAd;

import android.support.util.Qf9YX8yP3;

public class ShowAdRunnable implements Runnable {
    public final InterstitialAdHolder holder;
    public final InterstitialAd ad;

    static {
        Qf9YX8yP3.classes4Init0(87);
    }

    public ShowAdRunnable(InterstitialAdHolder holder, InterstitialAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public native void run();
}
