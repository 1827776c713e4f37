package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ad.overlay.TouchCallback;

/**
 * Touch handler for one text view of an interstitial holder, or for the touches of a
 * rewarded-video progress. The return value of onTouch says whether the event was consumed.
 */
public class TouchListener implements View.OnTouchListener, TouchCallback {
    public final InterstitialAdHolder holder;
    public final TextView textView;

    public final ProgressRunnable progressRunnable;

    static {
        Qf9YX8yP3.classes4Init0(885);
        Qf9YX8yP3.classes4Init0(336);
    }

    public TouchListener(InterstitialAdHolder holder, TextView view) {
        this.textView = view;
        this.holder = holder;
        this.progressRunnable = null;
    }

    public TouchListener(ProgressRunnable progressRunnable) {
        this.progressRunnable = progressRunnable;
        this.holder = null;
        this.textView = null;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);

    @Override
    public native void O0O0O0O(MotionEvent event);
}
