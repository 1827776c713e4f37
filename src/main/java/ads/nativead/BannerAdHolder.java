/*
 * Keeps the state of one banner ad slot: weak references to its views and container, int-keyed
 * caches of banner ads, views and close views, and flags for loaded, ready, showing and destroyed.
 * The static helpers either read or write one field directly or pass their arguments to a native
 * instance method, so other classes reach the native code through them. Each set helper returns
 * the value it stored, so it can be used inside an expression.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.ad.BannerAd;

import java.lang.ref.WeakReference;

public class BannerAdHolder {
    /**
     * Held weakly so the holder does not keep a detached view alive; get() may return null and
     * callers must check it.
     */
    public WeakReference<View> viewRef;
    public WeakReference<View> parentViewRef;
    public WeakReference<FrameLayout> containerRef;
    /**
     * SparseArray maps int keys to values without boxing the keys.
     */
    public SparseArray<BannerAd> bannerCache = new SparseArray<>();
    public SparseArray<View> viewCache = new SparseArray<>();
    public SparseArray<View> closeViewCache = new SparseArray<>();

    public boolean hasLoaded = false;
    public boolean isReady = false;
    public boolean isShowing;
    public AdInfo adInfo;

    public int retryCount = 0;
    public boolean isDestroyed = false;

    static {
        Qf9YX8yP3.classes4Init0(346);
    }

    public static boolean setShowing(BannerAdHolder holder, boolean isShowing) {
        holder.isShowing = isShowing;
        return isShowing;
    }

    /**
     * Forwards the parent to the native ooOOooo0; the returned view comes from that native code.
     */
    public static View createBannerView(BannerAdHolder holder, ViewGroup parent) {
        return holder.ooOOooo0(parent);
    }

    public static SparseArray getCloseViewCache(BannerAdHolder holder) {
        return holder.closeViewCache;
    }

    public static boolean setReady(BannerAdHolder holder, boolean isReady) {
        holder.isReady = isReady;
        return isReady;
    }

    public static boolean hasLoaded(BannerAdHolder holder) {
        return holder.hasLoaded;
    }

    public static boolean isReady(BannerAdHolder holder) {
        return holder.isReady;
    }

    public static SparseArray getViewCache(BannerAdHolder holder) {
        return holder.viewCache;
    }

    public static WeakReference getParentViewRef(BannerAdHolder holder) {
        return holder.parentViewRef;
    }

    /**
     * This helper and the ones below it that own no field pass their arguments unchanged to a
     * native instance method and add no checks, so a null holder throws NullPointerException
     * before any native code runs.
     */
    public static void displayBanner(BannerAdHolder holder, AdInfo adInfo, AdContainer container) {
        holder.ooO0o0oo(adInfo, container);
    }

    public static void setRetryCount(BannerAdHolder holder, int count) {
        holder.ooO0oo0(count);
    }

    public static WeakReference getViewRef(BannerAdHolder holder) {
        return holder.viewRef;
    }

    public static AdInfo setAdInfo(BannerAdHolder holder, AdInfo adInfo) {
        holder.adInfo = adInfo;
        return adInfo;
    }

    public static void layoutContainer(BannerAdHolder holder, ViewGroup container) {
        holder.o0oOOO0(container);
    }

    public static void destroyBanner(BannerAdHolder holder) {
        holder.OOOOOo();
    }

    public static boolean setLoaded(BannerAdHolder holder, boolean hasLoaded) {
        holder.hasLoaded = hasLoaded;
        return hasLoaded;
    }

    /**
     * Static and native: takes a string key and returns a boolean, and needs no holder instance.
     */
    public static native boolean Ooo0o0(String key);

    public final native View ooOOooo0(ViewGroup parent);

    public final native void ooO0o0oo(AdInfo adInfo, AdContainer container);

    public final native void o0oOOO0(ViewGroup container);

    public final native void ooO0oo0(int count);

    public final native void OOOOOo();

    public native void OOOooO0(AdInfo adInfo);

    public native void o0OOo0(AdInfo adInfo);

    public native void OOo0o0o(AdInfo adInfo, AdContainer container);

    public native void oo0(AdInfo adInfo);

    public native void OOoooO(MotionEvent event);

    public final native void o0ooo0O0(AdInfo adInfo, AdContainer container);
}
