/*
 * Runnable that pairs a presenter with one AdInfo, fixed at construction, so deferred work runs
 * against that exact ad.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public class OpenRunnable implements Runnable {
    public final AdPresenter adPresenter;
    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(345);
    }

    public OpenRunnable(AdPresenter adPresenter,  AdInfo adInfo) {
        this.adPresenter = adPresenter;
        this.adInfo = adInfo;
    }

    @Override
    public native void run();

}
