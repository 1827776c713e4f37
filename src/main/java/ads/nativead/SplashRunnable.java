/*
 * Runnable bound to one splash presenter; its native run executes when posted, for example through
 * the presenter's handler.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class SplashRunnable implements Runnable {
    public final SplashAdPresenter presenter;

    static {
        Qf9YX8yP3.classes4Init0(704);
    }

    public SplashRunnable(SplashAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void run();
}
