/*
 * Runnable that keeps one interstitial listener; its native run body acts on that listener when
 * executed.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class PostRunnable implements Runnable {

    public final InterstitialListener listener;

    static {
        Qf9YX8yP3.classes4Init0(214);
    }

    public PostRunnable(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
