package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch handler for one text view. The return value of onTouch says whether the event was
 * consumed.
 */
public class TouchListener implements View.OnTouchListener {
    public final InterstitialAdHolder holder;
    public final TextView textView;

    static {
        Qf9YX8yP3.classes4Init0(885);
    }

    public TouchListener(InterstitialAdHolder holder, TextView view) {
        this.textView = view;
        this.holder = holder;
    }
    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
