package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;

import ad.overlay.TouchCallback;

public class TouchListener implements TouchCallback {

    public final ProgressRunnable progressRunnable;

    static {
        Qf9YX8yP3.classes4Init0(336);
    }

    public TouchListener(ProgressRunnable progressRunnable) {
        this.progressRunnable = progressRunnable;
    }

    @Override
    public native void handleTouch(MotionEvent event);
}
