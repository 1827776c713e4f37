/*
 * Touch callback that passes each motion event to native code along with the interstitial listener
 * given at construction.
 */
package ads.nativead;

import ad.overlay.TouchCallback;
import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;

public class MotionEventListener implements TouchCallback {
    public final InterstitialListener listener;

    static {
        Qf9YX8yP3.classes4Init0(734);
    }

    public MotionEventListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public native void O0O0O0O(MotionEvent event);
}
