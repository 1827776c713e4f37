/*
 * Runnable holding the RewardListener it reports to, so progress work posted later can reach that
 * listener and its presenter.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class ProgressRunnable implements Runnable {
    public final RewardListener rewardListener;

    static {
        Qf9YX8yP3.classes4Init0(838);
    }

    public ProgressRunnable(RewardListener AdPresenter) {
        this.rewardListener = AdPresenter;
    }

    @Override
    public native void run();
}
