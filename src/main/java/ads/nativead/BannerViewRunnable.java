/*
 * Runnable carrying a banner listener and one view, both fixed at construction, so its native run
 * body can act on that view when executed.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class BannerViewRunnable implements Runnable {
    public final BannerListener listener;
    public final View view;

    static {
        Qf9YX8yP3.classes4Init0(520);
    }

    public BannerViewRunnable(BannerListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public native void run();
}
