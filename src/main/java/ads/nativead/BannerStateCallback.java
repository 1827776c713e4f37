/*
 * Load callback tied to one banner listener; both its failure callback and its second callback are
 * native and get only that listener as context.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import com.BribeTro.ftroVkHdkFdh.ads.core.LoadCallback;

public class BannerStateCallback implements LoadCallback {
    public final BannerListener listener;

    static {
        Qf9YX8yP3.classes4Init0(219);
    }

    public BannerStateCallback(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onFail();
    @Override
    public native void O0O0O0O();
}
