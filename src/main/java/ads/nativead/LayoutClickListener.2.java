package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.FrameLayout;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public class LayoutClickListener implements View.OnClickListener {
    public final AdPresenter adPresenter;
    public final FrameLayout layout;
    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(418);
    }

    public LayoutClickListener(AdPresenter adPresenter, FrameLayout layout, AdInfo adInfo) {
        this.adPresenter = adPresenter;
        this.layout = layout;
        this.adInfo = adInfo;
    }

    @Override
    public native void onClick(View view);
}
