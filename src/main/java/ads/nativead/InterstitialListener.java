/*
 * Receives the interstitial SDK's events for one load: failure by message or by code and message,
 * then ready, show, click and close. Each handler is native and works on the holder, activity and
 * ad info fixed in the constructor; the Activity is held strongly for as long as the listener
 * lives.
 */
package ads.nativead;

import android.app.Activity;
import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialListener implements IInterstitialAdListener {
    public final InterstitialAdHolder holder;
    public final Activity activity;
    public final AdInfo info;

    static {
        Qf9YX8yP3.classes4Init0(869);
    }

    public InterstitialListener(InterstitialAdHolder holder, Activity activity, AdInfo adInfo) {
        this.holder = holder;
        this.activity = activity;
        this.info = adInfo;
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
