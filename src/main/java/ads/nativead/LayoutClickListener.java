package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.FrameLayout;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

/**
 * Click handler bound to one frame layout and to its owner, set once in the constructor: an
 * interstitial holder, or a rewarded-video presenter with its ad.
 */
public class LayoutClickListener implements View.OnClickListener {
    public final InterstitialAdHolder holder;
    public final AdPresenter adPresenter;
    public final FrameLayout layout;
    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(143);
        Qf9YX8yP3.classes4Init0(418);
    }

    public LayoutClickListener(InterstitialAdHolder holder, FrameLayout layout) {
        this.holder = holder;
        this.layout = layout;
        this.adPresenter = null;
        this.adInfo = null;
    }

    public LayoutClickListener(AdPresenter adPresenter, FrameLayout layout, AdInfo adInfo) {
        this.adPresenter = adPresenter;
        this.layout = layout;
        this.adInfo = adInfo;
        this.holder = null;
    }

    @Override
    public native void onClick(View view);
}
