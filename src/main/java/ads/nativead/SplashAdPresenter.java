/*
 * Listens to splash ad events and keeps the state of one splash: the splash ad objects, title and
 * subtitle text, load, click, show and finish flags, a countdown and a pending timeout task. Its
 * native methods build and bind the splash view, handle touches, show it in an activity and
 * dismiss it. SplashRunnable and SplashHideRunnable hold a presenter, so work posted through its
 * handler acts on this same state.
 */
package ads.nativead;

import android.app.Activity;
import android.os.Handler;
import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.opos.mobad.template.cmn.baseview.BaseTextView;

import codec.StringDecoder;
import codec.StringDecoder2;

import java.lang.ref.WeakReference;

/**
 * Listens to splash ad events; the logic itself is implemented natively.
 */
public class SplashAdPresenter implements ISplashAdListener {
    /**
     * Both static finals are assigned in the static block below, after the init call there.
     */
    public static final String splashTag;
    public static final String splashKey;
    public SplashAd splashAd = null;
    public LandSplashAd landSplashAd = null;
    public WeakReference<BaseTextView> baseTextRef;
    /**
     * Start as empty strings, not null, so they can be read before an ad supplies text.
     */
    public String title = "";
    public String subtitle = "";
    public AdInfo adInfo = null;
    public boolean isLoaded = false;
    /**
     * Unlike autoPlay, no default is given, so it starts false.
     */
    public boolean clicked;
    public boolean autoPlay = true;
    public int countdown;
    public String pageUrl;
    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so this
     * class must be instantiated on a thread with a Looper, such as the main thread, or
     * construction throws.
     */
    public Handler handler = new Handler();
    public boolean isShown = false;
    public boolean isFinished = false;
    public Runnable timeoutTask;
    /**
     * Static and mutable, so a change here is seen by every presenter instance.
     */
    public static String defaultTitle = "";
    public static String defaultUrl = "";

    static {
        Qf9YX8yP3.classes4Init0(98);
        splashTag = StringDecoder.decode(new byte[]{}, 21);
        splashKey = StringDecoder2.decode(new byte[]{}, 84);
    }

    /**
     * Two show overloads and two failure overloads exist, and the ad library may call either form
     * of each.
     */
    @Override
    public native void onAdShow();
    @Override
    public native void onAdShow(String s);
    @Override
    public native void onAdDismissed();
    @Override
    public native void onAdClick();
    @Override
    public native void onAdFailed(String s);
    @Override
    public native void onAdFailed(int i, String s);

    /**
     * Binds the splash to an AdContainer, like bindAd on the reward presenter.
     */
    public native void bindSplash(AdInfo adInfo, AdContainer container);

    public final native View createSplashView(ViewGroup container);

    /**
     * Receives raw touch events for the splash view.
     */
    public native void handleTouch(MotionEvent event);

    public final native void showSplash(Activity activity, AdInfo adInfo);

    public final native void dismissSplash();

    /**
     * Static, so it can be called before any presenter exists.
     */
    public static native boolean checkKey(String key);

}
