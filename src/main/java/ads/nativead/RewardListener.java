/*
 * Receives every reward video event for one presenter and one AdInfo: load success or failure,
 * landing page open and close, play start, completion, close and error, clicks, and the reward
 * itself. Both references are final, so a new listener is needed to follow another ad.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

/**
 * Receives the reward video ad events for an AdPresenter.
 */
public class RewardListener implements IRewardVideoAdListener {

    public final AdPresenter presenter;
    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(551);
    }

    public RewardListener(AdPresenter AdPresenter, AdInfo adInfo) {
        this.presenter = AdPresenter;
        this.adInfo = adInfo;
    }

    @Override
    public native void onAdSuccess();

    /**
     * Two failure overloads exist, one with only a message and one with a code as well; both must
     * be handled, since the ad library may call either.
     */
    @Override
    public native void onAdFailed(String s);

    @Override
    public native void onAdFailed(int i, String s);

    @Override
    public native void onLandingPageOpen();

    @Override
    public native void onLandingPageClose();


    @Override
    public native void onVideoPlayStart();

    @Override
    public native void onVideoPlayComplete();

    /**
     * Receives a long on close, likewise on click below.
     */
    @Override
    public native void onVideoPlayClose(long l);

    @Override
    public native void onVideoPlayError(String s);

    @Override
    public native void onAdClick(long l);

    /**
     * Takes a varargs array, so the reward data arrives as untyped objects whose number and types
     * the handler must check.
     */
    @Override
    public native void onReward(Object... objects);

}
