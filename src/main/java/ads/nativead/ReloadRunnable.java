/*
 * Runnable holding a RewardListener, so a reload scheduled later acts through that listener and
 * its presenter.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class ReloadRunnable implements Runnable {
    public final RewardListener rewardListener;

    static {
        Qf9YX8yP3.classes4Init0(196);
    }

    public ReloadRunnable(RewardListener AdPresenter) {
        this.rewardListener = AdPresenter;
    }

    @Override
    public native void run();
}
