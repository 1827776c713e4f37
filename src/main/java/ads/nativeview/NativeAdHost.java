/*
 * Keeps a countdown splash view and two int-keyed sparse arrays, one of native ad objects and one
 * of event listeners. Most methods are native; in Java they only declare how cache ids, ad info
 * and containers pass into them. The static access$ methods let code outside the class call the
 * private show and set the private splash view. ShowTask and AdCloseListener each hold a host
 * reference so they can call back into it.
 */
package ads.nativeview;

import android.content.Context;
import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.adsdk.nativead.FeedNativeAd;
import com.adsdk.nativead.NativeAdBase;
import com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners.CountdownView;
import com.BribeTro.ftroVkHdkFdh.ads.view.AdEventListener;

import java.util.List;

import codec.StringDecoder;

public class NativeAdHost {

    /**
     * StringDecoder builds this from the byte array and the number when each instance is created.
     * Because the field is not static, every host decodes its own copy.
     */
    public String TAG = StringDecoder.decode( new byte[]{116, 77, 101, 103, 106, 102, 54, 75, 56, 53, 47, 54, 10}, 217
    );

    private CountdownView nativeSplashView;
    /**
     * SparseArray maps int keys to values without boxing them. Both arrays start empty for each
     * new host.
     */
    private SparseArray<NativeAdBase> nativeDataArray = new SparseArray<>();
    private SparseArray<AdEventListener> nativeViewArray = new SparseArray<>();

    static {
        Qf9YX8yP3.classes4Init0(978);
    }

    // Static accessors to the private members of a host.
    public static void access$000(NativeAdHost host, AdInfo adInfo, AdContainer adContainer, AdEventListener listener) {
        host.show(adInfo, adContainer, listener);
    }

    /**
     * Stores the view on the host and returns the same reference, so the caller can use the
     * assignment as an expression.
     */
    public static CountdownView access$102(NativeAdHost host, CountdownView nativeSplashView) {
        host.nativeSplashView = nativeSplashView;
        return nativeSplashView;
    }

    public native void putNativeData(int cacheId, Object data);

    public native Object getNativeDataById(int cacheId);

    public native void removeNativeData(int cacheId);

    public native void putBaseNativeView(int cacheId, AdEventListener baseAdNativeView);

    public native AdEventListener getBaseNativeViewById(int cacheId);

    public native void removeBaseNativeView(int cacheId);

    public native void closeNativeAD(String identifier);

    public native void showNatSplash(NativeAdBase splashNativeAd);

    public native boolean closeEmbeddedAd(AdInfo adInfo);

    public native boolean dispatchNativeAd(AdInfo adInfo, AdContainer adContainer);

    public native boolean openEmbeddedAd(NativeAdBase adBase, AdContainer adContainer);

    public native void eventCallBack(int cacheId, int eventType, Object data);

    private native boolean isHwTemplateType(AdInfo adInfo);

    public native void closeNativeAdById(int cacheId);

    private native void show(AdInfo adInfo, AdContainer adContainer, AdEventListener adEventListener);

    private native AdEventListener getMsgViewByOpentype(Context context, AdInfo adInfo, FeedNativeAd feedNativeAd);

    private native AdEventListener getMsgViewByOpentype(Context context, List<AdInfo> adInfos, List<FeedNativeAd> feedNativeAds);
}
