/*
 * Click handler for a view of an interstitial holder; it keeps the holder and one ad info, and its
 * native onClick acts on them each time the view is clicked.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

public class ClickListener implements View.OnClickListener {
    public final InterstitialAdHolder holder;
    public final AdInfo info;

    static {
        Qf9YX8yP3.classes4Init0(406);
    }

    public ClickListener(InterstitialAdHolder holder, AdInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public native void onClick(View v);
}
