/*
 * Touch listener that pairs a presenter with one image view; the boolean from onTouch tells
 * Android whether the event was consumed.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchListener implements View.OnTouchListener {
    public final AdPresenter adPresenter;
    public final ImageView imageView;

    static {
        Qf9YX8yP3.classes4Init0(914);
    }

    public ImageTouchListener(AdPresenter adPresenter, ImageView imageView) {
        this.adPresenter = adPresenter;
        this.imageView = imageView;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
