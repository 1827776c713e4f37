/*
 * Runnable that keeps one interstitial holder; its native run body works on that holder when a
 * thread executes it.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class RefreshRunnable implements Runnable {

    public final InterstitialAdHolder holder;

    static {
        Qf9YX8yP3.classes4Init0(749);
    }

    public RefreshRunnable(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public native void run();
}
