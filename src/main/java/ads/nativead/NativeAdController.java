/*
 * Holds the per-controller state and the callback objects for native feed ads delivered through
 * the mobad SDK. Status flags, a request counter, an error code and four int-keyed SparseArray
 * caches are kept in public fields. Static helpers read and write these fields for callers that
 * only hold a controller reference, and some of them forward to the controller's instance methods.
 * Each nested listener or task keeps the controller plus the AdInfo and FeedNativeAd it serves in
 * final fields fixed at construction. The two load listeners receive the same list element types
 * that bindAdvanceAds and bindNativeAds accept.
 */
package ads.nativead;

import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.BribeTro.ftroVkHdkFdh.ads.core.CompleteCallback;
import com.BribeTro.ftroVkHdkFdh.ads.core.LoadCallback;
import com.adsdk.nativead.AdViewHolder;
import com.adsdk.nativead.AdRegisterListener;
import com.adsdk.nativead.AdViewRegisterListener;
import com.adsdk.nativead.FeedNativeAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import codec.StringDecoder;
import image.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OPPO原生广告控制器
 */
public class NativeAdController {

    /**
     * Defaults to 0. It is read and written through getRequestCount, setRequestCount and
     * getAndIncrementRequestCount.
     */
    public int requestCount;
    /**
     * Null by default, and no shown code assigns it. getTextView returns whatever outside code has
     * stored here, possibly null.
     */
    public TextView textView;
    /**
     * Null until assigned elsewhere. getNativeAd returns the field as is, without any check.
     */
    public NativeAd nativeAd;

    // 广告状态标记
    public boolean isLoading = false;
    public boolean isShown = false;
    /**
     * Written only through setAdReady in the shown code. It starts false, so a new controller
     * reports no ready ad.
     */
    public boolean isAdReady = false;
    /**
     * Starts false and is read and written through isExposed and setExposed.
     */
    public boolean isExposed = false;
    /**
     * Starts at -2 and keeps that value until setLastErrorCode stores another code.
     */
    public int lastErrorCode = -2;

    // View和广告缓存
    public android.util.SparseArray<android.view.View> viewCache = new android.util.SparseArray<>();
    /**
     * Holds FeedNativeAd values despite its name. getFeedAdCache returns this array.
     */
    public android.util.SparseArray<FeedNativeAd> listenerCache = new android.util.SparseArray<>();
    /**
     * Holds NativeAd objects keyed by int. getNativeAdCache exposes the live array, so callers'
     * puts and removes change the controller's cache directly.
     */
    public SparseArray<NativeAd> nativeAdCache = new SparseArray<>();
    /**
     * Holds advanced-format ads keyed by int. Like the other caches, it is handed out by reference
     * through getAdvanceAdCache.
     */
    public SparseArray<NativeAdvanceAd> advanceAdCache = new SparseArray<>();

    /**
     * Computed by StringDecoder.decode from the byte array and the int argument in the field
     * initializer. It is therefore recomputed for every new controller instance.
     */
    public String encodedKey = StringDecoder.decode(new byte[]{121, 76, 122, 73, 117, 77, 118, 120, 51, 118, 71, 81,
            57, 73, 102, 104, 107, 114, 122, 85, 115, 99, 105, 56, 51, 97, 51, 69, 113, 99, 105, 118, 121, 117, 83, 72,
            54, 73, 87, 113, 51, 55, 72, 89, 116, 57, 110, 50, 108, 47, 79, 102, 56, 74, 102, 52, 49, 55, 118, 85, 115,
            57, 121, 68, 57, 75, 118, 74, 53, 53, 102, 53, 110, 103, 61, 61, 10}, 160);
    // 广告容器信息
    public AdViewHolder adContainerInfo = null;
    /**
     * Null until setAdInfo or other code assigns it. setAdInfo returns the value it stored.
     */
    public AdInfo adInfo = null;

    /**
     * Starts at 0. No shown code changes it.
     */
    public int position = 0;

    // 广告数据缓存
    public Map<String, AdInfo> adInfoMap = new HashMap<>();

    /**
     * A single Runnable is created per controller, and getRefreshTask always returns this same
     * object. Posting and cancelling through APIs that match runnables by identity therefore see
     * one task.
     */
    public Runnable refreshTask = new Runnable() {
        static {
            // Runs once, when this anonymous class is first initialized, before its run method can
            // execute.
            Qf9YX8yP3.classes4Init0(756);
        }

        // The task body has no Java code, so what a refresh does cannot be read from this class.
        @Override
        public native void run();
    };

    /**
     * Starts at -1, one below the first valid index of any zero-based list.
     */
    public int currentIndex = -1;

    static {
        // Runs once at class initialization, which the JVM performs before the first instance is
        // created or any static helper below is called.
        Qf9YX8yP3.classes4Init0(744);
    }

    // 静态访问方法
    public static Map getAdInfoMap(NativeAdController controller) {
        // Returns the live HashMap rather than a copy, so entries a caller adds or removes appear
        // in the controller. Null keys and values are allowed by HashMap.
        return controller.adInfoMap;
    }

    /**
     * Forwards all four arguments unchanged and in the same order, letting holders of a controller
     * reference trigger an event without calling the instance method themselves.
     */
    public static void dispatchAdEvent(NativeAdController controller, boolean success, String event, String key, String error) {
        controller.O0OOOOO(success, event, key, error);
    }

    // 返回自增前的值
    public static int getAndIncrementRequestCount(NativeAdController controller) {
        // Post-increment returns the old value. With requestCount at 3, this returns 3 and leaves
        // the field at 4. At Integer.MAX_VALUE, the field wraps to Integer.MIN_VALUE.
        return controller.requestCount++;
    }

    /**
     * Returns the value just stored, so it can be used inside an expression or condition. The same
     * pattern holds for the other set helpers.
     */
    public static boolean setAdReady(NativeAdController controller, boolean adReady) {
        controller.isAdReady = adReady;
        return adReady;
    }

    public static SparseArray getFeedAdCache(NativeAdController controller) {
        return controller.listenerCache;
    }

    public static SparseArray getAdvanceAdCache(NativeAdController controller) {
        return controller.advanceAdCache;
    }

    /**
     * Delegates to o0OOOoo with the container and name unchanged, and returns its View, which may
     * be null if that method finds nothing.
     */
    public static View findView(NativeAdController controller, ViewGroup container, String name) {
        return controller.o0OOOoo(container, name);
    }

    public static SparseArray getNativeAdCache(NativeAdController controller) {
        return controller.nativeAdCache;
    }

    public static AdInfo setAdInfo(NativeAdController controller, AdInfo adInfo) {
        controller.adInfo = adInfo;
        return adInfo;
    }

    /**
     * Takes a raw List and passes it to a List<View> parameter through an unchecked conversion.
     * Callers must supply only View elements, otherwise a ClassCastException can surface later,
     * when an element is read as a View.
     */
    public static boolean registerAdViews(NativeAdController controller, AdViewHolder containerInfo, ViewGroup container, List views, AdInfo adInfo, FeedNativeAd feedAd) {
        return controller.OO0ooo(containerInfo, container, views, adInfo, feedAd);
    }

    public static Runnable getRefreshTask(NativeAdController controller) {
        return controller.refreshTask;
    }

    /**
     * Overwrites the counter outright, so a later getAndIncrementRequestCount continues from this
     * value.
     */
    public static int setRequestCount(NativeAdController controller, int count) {
        controller.requestCount = count;
        return count;
    }

    /**
     * Returns the stored code so a caller can record and return it in one expression.
     */
    public static int setLastErrorCode(NativeAdController controller, int errorCode) {
        controller.lastErrorCode = errorCode;
        return errorCode;
    }

    public static int getRequestCount(NativeAdController controller) {
        return controller.requestCount;
    }

    public static NativeAd getNativeAd(NativeAdController controller) {
        return controller.nativeAd;
    }

    public static int getLastErrorCode(NativeAdController controller) {
        return controller.lastErrorCode;
    }

    /**
     * Pairs with isExposed below; both touch only the isExposed field.
     */
    public static boolean setExposed(NativeAdController controller, boolean exposed) {
        controller.isExposed = exposed;
        return exposed;
    }

    public static boolean isExposed(NativeAdController controller) {
        return controller.isExposed;
    }

    /**
     * The raw List is passed into a List<INativeAdvanceData> parameter. Every element must be
     * INativeAdvanceData, which is the type AdLoadListener.onAdSuccess receives.
     */
    public static void bindAdvanceAds(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd, List list) {
        controller.ooO0o0oo(adInfo, feedAd, list);
    }

    public static TextView getTextView(NativeAdController controller) {
        return controller.textView;
    }

    /**
     * Same pattern as bindAdvanceAds, but for the INativeAdData element type that
     * NativeAdLoadListener.onAdSuccess delivers.
     */
    public static void bindNativeAds(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd, List list) {
        controller.OOOOOo(adInfo, feedAd, list);
    }

    public static SparseArray getViewCache(NativeAdController controller) {
        return controller.viewCache;
    }

    // 以下方法由native实现
    public final native void O0OOOOO(boolean success, String event, String key, String error);

    public native boolean O0oo0o(String key);

    /**
     * Returns a boolean result that registerAdViews passes straight back to its caller.
     */
    public final native boolean OO0ooo(AdViewHolder containerInfo, ViewGroup container, List<View> views, AdInfo adInfo, FeedNativeAd feedAd);

    public final native void OOOOOo(AdInfo adInfo, FeedNativeAd feedAd, List<INativeAdData> adDataList);

    public native void OOo0o0o(AdInfo adInfo);

    public native void OOo0oo(String key, FeedNativeAd feedAd);

    public native boolean o0OOOOO(MotionEvent event);

    public final native View o0OOOoo(ViewGroup container, String name);

    /**
     * 注册广告容器
     */
    public final native void o0OOo0(ViewGroup container, AdViewHolder containerInfo);

    public native boolean o0o0O(String key);

    public native void o0ooo0O0(boolean shown, AdInfo adInfo);

    public native void oOO0(AdInfo adInfo);

    public final native void ooO0o0oo(AdInfo adInfo, FeedNativeAd feedAd, List<INativeAdvanceData> adDataList);

    public native void ooo0O0o(AdInfo adInfo);

    /**
     * Completion callback bound to one controller and one AdInfo. Both references are final, so an
     * instance always reports against the ad it was created for.
     */
    public static class CloseCallback implements CompleteCallback {
        public final NativeAdController controller;
        public final AdInfo adInfo;

        static {
            // A nested class's static block runs when that nested class is initialized,
            // independently of the outer class's own static block.
            Qf9YX8yP3.classes4Init0(843);
        }

        public CloseCallback(NativeAdController controller, AdInfo adInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
        }

        @Override
        public native void O0O0O0O();
    }

    /**
     * Has exactly the same fields and interface as CloseCallback. The two differ only in their
     * separate static initialization and their callback bodies.
     */
    public static class CloseCallbackTwo implements CompleteCallback {
        public final NativeAdController controller;
        public final AdInfo adInfo;

        static {
            Qf9YX8yP3.classes4Init0(152);
        }

        public CloseCallbackTwo(NativeAdController controller, AdInfo adInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
        }

        @Override
        public native void O0O0O0O();
    }

    /**
     * Pairs a controller with one AdInfo as a Runnable, so the work can be queued and executed
     * later on whichever thread runs it.
     */
    public static class AdInfoTask implements Runnable {
        public final NativeAdController controller;
        public final AdInfo adInfo;

        static {
            Qf9YX8yP3.classes4Init0(19);
        }

        public AdInfoTask(NativeAdController controller, AdInfo adInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
        }

        @Override
        public native void run();
    }

    /**
     * Receives List<INativeAdvanceData> on success, the element type bindAdvanceAds requires. It
     * also keeps the FeedNativeAd, so a result can be tied to the feed slot that asked for it.
     */
    public static class AdLoadListener implements INativeAdvanceLoadListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(526);
        }

        public AdLoadListener(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void onAdFailed(int errorCode, String message);

        @Override
        public native void onAdSuccess(List<INativeAdvanceData> list);
    }

    /**
     * Has three callbacks. onAdError carries both the error and the INativeAdData it concerns,
     * while onAdFailed carries only the error.
     */
    public static class NativeAdLoadListener implements INativeAdListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;

        static {
            Qf9YX8yP3.classes4Init0(114);
        }

        public NativeAdLoadListener(NativeAdController controller, AdInfo adInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
        }

        @Override
        public native void onAdError(NativeAdError error, INativeAdData adData);

        @Override
        public native void onAdFailed(NativeAdError error);

        @Override
        public native void onAdSuccess(List<INativeAdData> list);
    }

    /**
     * Keeps only a RegisterAdCallback. The controller, AdInfo and FeedNativeAd are reachable
     * through that callback's public final fields.
     */
    public static class ContainerClickListener implements View.OnClickListener {
        public final RegisterAdCallback callback;

        static {
            Qf9YX8yP3.classes4Init0(197);
        }

        public ContainerClickListener(RegisterAdCallback callback) {
            this.callback = callback;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Carries more context than any other listener here: the controller, AdInfo, the specific
     * advance data item, the FeedNativeAd and the container holder. Interaction events can
     * therefore be matched to one rendered ad.
     */
    public static class AdInteractListener implements INativeAdvanceInteractListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final INativeAdvanceData nativeAdvanceData;
        public final FeedNativeAd feedAd;
        public final AdViewHolder containerInfo;

        static {
            Qf9YX8yP3.classes4Init0(931);
        }

        public AdInteractListener(NativeAdController controller, AdInfo adInfo, INativeAdvanceData nativeAdvanceData, FeedNativeAd feedAd, AdViewHolder containerInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.nativeAdvanceData = nativeAdvanceData;
            this.feedAd = feedAd;
            this.containerInfo = containerInfo;
        }

        @Override
        public native void onShow();

        /**
         * A static nested class, so it has no implicit reference to an AdInteractListener. It
         * reaches one only through its listener field, and the visible flag is fixed when the task
         * is created.
         */
        public static class ShowTask implements Runnable {
            public final AdInteractListener listener;
            public final boolean visible;

            static {
                Qf9YX8yP3.classes4Init0(923);
            }

            public ShowTask(AdInteractListener listener, boolean visible) {
                this.listener = listener;
                this.visible = visible;
            }

            @Override
            public native void run();
        }

        @Override
        public native void onClick();

        @Override
        public native void onError(int errorCode, String message);
    }

    /**
     * Video playback callbacks for one controller and AdInfo. Errors arrive as an int code plus a
     * message, as with AdLoadListener.onAdFailed.
     */
    public static class VideoPlayListener implements INativeAdvanceMediaListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;

        static {
            Qf9YX8yP3.classes4Init0(649);
        }

        public VideoPlayListener(NativeAdController controller, AdInfo adInfo) {
            this.controller = controller;
            this.adInfo = adInfo;
        }

        @Override
        public native void onVideoPlayStart();

        @Override
        public native void onVideoPlayComplete();

        @Override
        public native void onVideoPlayError(int errorCode, String message);
    }

    /**
     * Implements AdRegisterListener, whose registerAd receives the AdViewHolder, the views and the
     * FrameLayout.LayoutParams to use.
     */
    public static class RegisterAdCallback implements AdRegisterListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(717);
        }

        public RegisterAdCallback(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void registerAd(AdViewHolder containerInfo, List<android.view.View> views, FrameLayout.LayoutParams layoutParams);
    }

    /**
     * Same fields and interface as RegisterAdCallback. It is a separate class so it can carry its
     * own registerAd body.
     */
    public static class RegisterAdCallbackTwo implements AdRegisterListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(49);
        }

        public RegisterAdCallbackTwo(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void registerAd(AdViewHolder containerInfo, List<android.view.View> views, FrameLayout.LayoutParams layoutParams);
    }

    /**
     * Receives a ViewGroup directly instead of an AdViewHolder, unlike the two
     * RegisterAdCallback classes.
     */
    public static class ViewGroupRegisterCallback implements AdViewRegisterListener {
        /**
         * These three references give registerAd the ad context it needs, since the SDK call
         * passes only the container, views and layout parameters.
         */
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(728);
        }

        public ViewGroupRegisterCallback(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void registerAd(ViewGroup container, List<View> views, FrameLayout.LayoutParams layoutParams);
    }

    /**
     * LoadCallback with two outcomes, O0O0O0O and onFail. It keeps the advance data item along
     * with the controller, AdInfo and FeedNativeAd.
     */
    public static class AdActionCallback implements LoadCallback {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;
        public final INativeAdvanceData nativeAdvanceData;

        static {
            Qf9YX8yP3.classes4Init0(167);
        }

        public AdActionCallback(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd, INativeAdvanceData nativeAdvanceData) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
            this.nativeAdvanceData = nativeAdvanceData;
        }

        @Override
        public native void O0O0O0O();

        @Override
        public native void onFail();
    }

    /**
     * The only image callback without an AdInfo. It is bound to just the controller and a
     * FeedNativeAd.
     */
    public static class ImageCallbackOne implements ImageLoader.LoadListener {
        public final NativeAdController controller;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(54);
        }

        public ImageCallbackOne(NativeAdController controller, FeedNativeAd feedAd) {
            this.controller = controller;
            this.feedAd = feedAd;
        }

        /**
         * Receives a URL together with a String result, unlike o0o0ooo below, which receives a
         * Bitmap.
         */
        @Override
        public native void O0O0O0O(String url, String content);

        @Override
        public native void o0o0ooo(String url, Bitmap bitmap);
    }

    /**
     * Same shape as ImageCallbackThree and ImageCallbackFour: the controller, AdInfo and
     * FeedNativeAd, all fixed at construction.
     */
    public static class ImageCallbackTwo implements ImageLoader.LoadListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(772);
        }

        public ImageCallbackTwo(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void O0O0O0O(String url, String content);

        @Override
        public native void o0o0ooo(String url, Bitmap bitmap);
    }

    /**
     * Has the same fields and interface as ImageCallbackTwo. It is kept as a distinct class with
     * its own static initialization.
     */
    public static class ImageCallbackThree implements ImageLoader.LoadListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(441);
        }

        public ImageCallbackThree(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void O0O0O0O(String url, String content);

        @Override
        public native void o0o0ooo(String url, Bitmap bitmap);
    }

    /**
     * The fourth ImageLoader.LoadListener. Its two callbacks take a URL with either a String or a
     * Bitmap result.
     */
    public static class ImageCallbackFour implements ImageLoader.LoadListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(525);
        }

        public ImageCallbackFour(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        @Override
        public native void O0O0O0O(String url, String content);

        @Override
        public native void o0o0ooo(String url, Bitmap bitmap);
    }

    /**
     * Click handler for a view inside a rendered ad. The controller, AdInfo and FeedNativeAd are
     * fixed when the listener is attached.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public final NativeAdController controller;
        public final AdInfo adInfo;
        public final FeedNativeAd feedAd;

        static {
            Qf9YX8yP3.classes4Init0(71);
        }

        public ViewClickListener(NativeAdController controller, AdInfo adInfo, FeedNativeAd feedAd) {
            this.controller = controller;
            this.adInfo = adInfo;
            this.feedAd = feedAd;
        }

        /**
         * The clicked View is passed in, so one listener instance can serve several views and tell
         * them apart.
         */
        @Override
        public native void onClick(View clickedView);
    }
}
