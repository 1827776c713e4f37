/*
 * Click listener tied to one presenter, the image view it is set on and the ad shown there, so a
 * click can be handled with all three at hand.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.ImageView;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public class ImageClickListener implements View.OnClickListener {
    public final AdPresenter adPresenter;
    public final ImageView imageView;
    /**
     * Captured at construction, so the click always refers to the ad bound when the listener was
     * made, not a later one.
     */
    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(712);
    }

    public ImageClickListener(AdPresenter adPresenter, ImageView imageView, AdInfo adInfo) {
        this.adPresenter = adPresenter;
        this.imageView = imageView;
        this.adInfo = adInfo;
    }

    @Override
    public native void onClick(View view);
}
