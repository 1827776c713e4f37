/*
 * Keeps the state of one interstitial ad slot: weak references to its layout, text views and
 * parent, strong references to an ad container and root view, an int-keyed cache of interstitial
 * ads, a list of child views, status flags, a retry count and the last touch coordinates. The
 * static helpers read or write one field, or pass their arguments unchanged to a native instance
 * method, so other classes in the package reach the native code through them. The runnables and
 * listeners in this package keep a holder reference and act on it from their own native methods.
 */
package ads.nativead;

import android.os.Build;
import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.ad.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InterstitialAdHolder {
    /**
     * Weak references let these views be collected once detached, so get() may return null and
     * must be checked before use.
     */
    public WeakReference<FrameLayout> layoutRef;
    public WeakReference<TextView> titleRef;
    public WeakReference<TextView> closeTextRef;
    public WeakReference<TextView> skipTextRef;
    public WeakReference<ViewGroup> parentRef;

    /**
     * Unlike the weak references above, these two groups are held strongly and stay reachable as
     * long as the holder is.
     */
    public ViewGroup adContainer;
    public ViewGroup rootView;

    public SparseArray<InterstitialAd> adCache = new SparseArray<>();

    public ArrayList<View> childViews = new ArrayList<>();

    /**
     * Only isEnabled starts true; every other flag starts false, and retryCount starts at zero.
     */
    public boolean isBusy = false;
    public boolean isEnabled = true;
    public boolean isLoading = false;
    public boolean isClicked = false;
    public boolean isReady = false;

    public int retryCount = 0;

    /**
     * Touch coordinates stored through setDownX and setDownY and read back through getDownX and
     * getDownY; both start at 0.0.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;

    /**
     * getAdData returns this as a plain Object, so callers must cast it to the type they expect.
     */
    public Object adData;

    static {
        Qf9YX8yP3.classes4Init0(936);
    }

    /**
     * Returns the holder's own cache rather than a copy, so changes the caller makes are seen by
     * the holder.
     */
    public static SparseArray getAdCache(InterstitialAdHolder holder) {
        return holder.adCache;
    }

    public static void dispatchAdInfo(InterstitialAdHolder holder, AdInfo adInfo) {
        holder.O0Ooo(adInfo);
    }

    public static float getDownY(InterstitialAdHolder holder) {
        return holder.downY;
    }

    public static void triggerRefresh(InterstitialAdHolder holder) {
        holder.o0O0O0o();
    }

    public static WeakReference getTitleRef(InterstitialAdHolder holder) {
        return holder.titleRef;
    }

    public static void reportError(InterstitialAdHolder holder, int code, String message) {
        holder.ooooo0o(code, message);
    }

    public static void bindView(InterstitialAdHolder holder, String token, View view, boolean add) {
        holder.O0O0O0O(token, view, add);
    }

    public static void reportEvent(InterstitialAdHolder holder, boolean success, String eventId, String type, String desc) {
        holder.ooooooO(success, eventId, type, desc);
    }

    /**
     * Like every set helper here, stores the value and returns it, so setEnabled(h, false) both
     * disables the holder and yields false.
     */
    public static boolean setEnabled(InterstitialAdHolder holder, boolean isEnabled) {
        holder.isEnabled = isEnabled;
        return isEnabled;
    }

    public static float setDownX(InterstitialAdHolder holder, float downX) {
        holder.downX = downX;
        return downX;
    }

    public static void handleRetry(InterstitialAdHolder holder, int code) {
        holder.oOO0(code);
    }

    public static float setDownY(InterstitialAdHolder holder, float downY) {
        holder.downY = downY;
        return downY;
    }

    public static void attachAd(InterstitialAdHolder holder, ViewGroup target, AdInfo adInfo) {
        holder.O0oo0o(target, adInfo);
    }

    public static boolean setReady(InterstitialAdHolder holder, boolean isReady) {
        holder.isReady = isReady;
        return isReady;
    }

    public static WeakReference getParentRef(InterstitialAdHolder holder) {
        return holder.parentRef;
    }

    public static void loadAd(InterstitialAdHolder holder, AdInfo adInfo) {
        holder.O0OOOOoo(adInfo);
    }

    public static boolean setClicked(InterstitialAdHolder holder, boolean isClicked) {
        holder.isClicked = isClicked;
        return isClicked;
    }

    public static boolean isEnabled(InterstitialAdHolder holder) {
        return holder.isEnabled;
    }

    public static View createView(InterstitialAdHolder holder, ViewGroup parent) {
        return holder.O0OOOOO(parent);
    }

    public static boolean isReady(InterstitialAdHolder holder) {
        return holder.isReady;
    }

    public static boolean setLoading(InterstitialAdHolder holder, boolean isLoading) {
        holder.isLoading = isLoading;
        return isLoading;
    }

    public static boolean isLoading(InterstitialAdHolder holder) {
        return holder.isLoading;
    }

    public static ArrayList getChildViews(InterstitialAdHolder holder) {
        return holder.childViews;
    }

    public static float getDownX(InterstitialAdHolder holder) {
        return holder.downX;
    }

    public static void showAd(InterstitialAdHolder holder, boolean flag, AdInfo adInfo) {
        holder.o0OOOoo(flag, adInfo);
    }

    public static Object getAdData(InterstitialAdHolder holder) {
        return holder.adData;
    }

    /**
     * Passes a view and two translation values to the native oOOO0, which is annotated as needing
     * API level 14 or later.
     */
    public static void moveView(InterstitialAdHolder holder, View v, float tx, float ty) {
        holder.oOOO0(v, tx, ty);
    }

    /**
     * RequiresApi only informs lint and adds no runtime check, so callers on older releases must
     * guard the call themselves.
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final native void oOOO0(View v, float tx, float ty);
    /**
     * Static native check on a string key returning a boolean; it needs no holder instance.
     */
    public static native boolean o0o0O(String key);
    public native void OO0ooo(AdInfo adInfo);
    public native void OOOOO0O(AdInfo adInfo);

    public final native View O0OOOOO(ViewGroup parent);
    public final native void O0OOOOoo(AdInfo adInfo);
    public native void ooo0O0o(AdInfo adInfo);
    public native void ooooOo0(AdInfo adInfo, AdContainer container);

    public final native void O0Ooo(AdInfo adInfo);
    public final native void o0O0O0o();
    public final native void ooooo0o(int code, String message);
    public final native void o0OOOoo(boolean flag, AdInfo adInfo);
    /**
     * Takes an ad payload and a key and returns an Object; no static helper in this class forwards
     * to it.
     */
    public final native Object OOo0oo(Object adData, String key);
    public final native void O0oo0o(ViewGroup target, AdInfo adInfo);
    public final native void oOO0(int code);
    public final native void ooooooO(boolean success, String eventId, String type, String desc);

    /**
     * Reached through bindView, which passes the token, view and add flag in the same order.
     */
    public final native void O0O0O0O(String token, View view, boolean add);
}
