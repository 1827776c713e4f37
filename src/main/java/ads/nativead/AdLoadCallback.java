/*
 * Adapts a load result to the reward video flow by implementing LoadCallback, so a loader reports
 * either O0O0O0O or onFail on an object that already holds the reward listener and the ad it
 * concerns.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.LoadCallback;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;

public class AdLoadCallback implements LoadCallback {
    public final RewardListener rewardListener;
    public final RewardVideoAd rewardVideoAd;

    static {
        // Runs once when the class is initialized, so it happens before the constructor or any
        // native callback on this class can run.
        Qf9YX8yP3.classes4Init0(423);
    }

    public AdLoadCallback(RewardListener rewardListener, RewardVideoAd rewardVideoAd) {
        this.rewardListener = rewardListener;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public native void O0O0O0O();

    @Override
    public native void onFail();
}
