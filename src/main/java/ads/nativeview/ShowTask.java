/*
 * Captures a host, ad info, container and listener in final fields, so the show work can be handed
 * off as a Runnable and run later. run itself is native.
 */
package ads.nativeview;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.view.AdEventListener;

public class ShowTask implements Runnable {
    public final NativeAdHost host;

    public final AdInfo adInfo;

    public final AdContainer adContainer;

    public final AdEventListener listener;

    static {
        Qf9YX8yP3.classes4Init0(454);
    }

    public ShowTask(NativeAdHost host, AdInfo adInfo, AdContainer adContainer, AdEventListener listener) {
        this.host = host;
        this.adInfo = adInfo;
        this.adContainer = adContainer;
        this.listener = listener;
    }

    @Override
    public native void run();
}
