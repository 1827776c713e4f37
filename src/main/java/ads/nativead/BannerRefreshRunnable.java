/*
 * A Runnable that wraps one banner listener; its native run body acts on that listener when a
 * thread or handler executes it.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class BannerRefreshRunnable implements Runnable {
    public final BannerListener listener;

    static {
        Qf9YX8yP3.classes4Init0(375);
    }

    public BannerRefreshRunnable(BannerListener listener) {

        this.listener = listener;
    }

    @Override
    public native void run();
}
