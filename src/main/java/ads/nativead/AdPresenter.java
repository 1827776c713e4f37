/*
 * Keeps the shared state of one reward video ad presentation: load count, cached ads, play and
 * click flags, touch and animation values, and weak links to the views it fills. Its native
 * methods act on an AdInfo, and the listener and runnable classes in this package hold a reference
 * to a presenter so their callbacks reach this same state.
 */
package ads.nativead;

import android.app.Activity;
import android.media.AudioManager;
import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;
import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;

import codec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds the state and views of a reward video ad; the logic itself is implemented natively.
 */
public class AdPresenter {
    /**
     * Assigned only in the static block, after the init call, so every instance sees the same
     * value.
     */
    public static final String tag;
    public int loadCount = 0;
    /**
     * Maps int keys to loaded ads; a SparseArray avoids boxing the keys that a HashMap would need.
     */
    public SparseArray<RewardVideoAd> adCache = new SparseArray<>();
    public boolean adReady;
    public boolean isPlaying = false;
    public Object tagData;
    public boolean autoPlay = false;
    public boolean clicked = false;
    /**
     * Weak references let the views be collected when their screen goes away, so any reader must
     * handle a null from get().
     */
    public WeakReference<TextView> titleRef = null;
    public WeakReference<TextView> textRef;
    public WeakReference<ImageView> imageRef;
    /**
     * Static, so the referenced view is shared by every presenter rather than owned by one.
     */
    public static WeakReference<TextView> sharedTitleRef;
    /**
     * Holds strong references, unlike the weak view fields above, so views added here stay
     * reachable while the presenter lives.
     */
    public ArrayList<TextView> textViews = new ArrayList<TextView>();
    public WeakReference<FrameLayout> layoutRef = null;
    public AdInfo adInfo;
    public Runnable pendingTask;
    public boolean isShown = false;
    public boolean isFinished = false;
    public float touchX = 0f;
    public float touchY = 0f;
    public float scale = 0f;
    public float alpha = 0f;
    public int position = 0;
    public AudioManager audioManager;
    public boolean enabled = true;

    static {
        // The native methods must be set up before the string is decoded
        Qf9YX8yP3.classes4Init0(834);
        // Static final field, so this assignment must complete in the initializer or class loading
        // fails.
        tag = StringDecoder.decode(new byte[]{}, 77);
    }

    public native void loadAd(AdInfo adInfo);

    public final native void showAd(AdInfo adInfo);

    public final native void recycle();

    /**
     * The view is built against the given container, with the int scale passed alongside the ad
     * data.
     */
    public final native View createView(ViewGroup container, AdInfo adInfo, int scale);

    public native void bindAd(AdInfo adInfo, AdContainer container);

    public native void preload(AdInfo adInfo);

    public native void closeAd(AdInfo adInfo);

    /**
     * Takes the ready flag and position as arguments, matching the adReady and position fields
     * kept on this object.
     */
    public final native void updateState(boolean adReady, AdInfo adInfo, int position);

    public final native void reportAd(AdInfo adInfo);

    public final native void openAd(Activity activity, AdInfo adInfo);

    /**
     * Looks up a value by field name on an arbitrary object and returns it untyped, so callers
     * must cast the result.
     */
    public final native Object readField(Object obj, String fieldName);

    /**
     * The annotation means lint expects callers to check for API level 14 or higher before
     * calling.
     */
    @RequiresApi(api = 14)
    public native void animateView(View view, float s, float a);

    /**
     * Static, so it needs no presenter instance; the boolean result reports the outcome to the
     * caller.
     */
    public static native boolean applyText(TextView textView, String text, int value);
}
