/*
 * Holds a host and an ad's info for a close callback. Both fields are set once in the constructor,
 * and the close handling itself is a native method.
 */
package ads.nativeview;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.view.CloseListener;

public class AdCloseListener implements CloseListener {
    public final NativeAdHost host;

    public final AdInfo adInfo;

    static {
        Qf9YX8yP3.classes4Init0(228);
    }

    public AdCloseListener(NativeAdHost host, AdInfo adInfo) {
        this.host = host;
        this.adInfo = adInfo;
    }

    @Override
    public native void onClose();
}
