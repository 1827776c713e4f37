package ad.overlay;

import android.view.MotionEvent;

/** Receives the touches of an ad overlay. */
public interface TouchCallback {
    void O0O0O0O(MotionEvent event);
}
