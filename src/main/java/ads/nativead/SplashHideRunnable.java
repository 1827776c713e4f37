/*
 * Runnable holding a splash presenter, so hiding work posted through the presenter's handler acts
 * on that presenter's state.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class SplashHideRunnable implements Runnable {
    public final SplashAdPresenter presenter;

    static {
        Qf9YX8yP3.classes4Init0(795);
    }

    public SplashHideRunnable(SplashAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void run();
}
