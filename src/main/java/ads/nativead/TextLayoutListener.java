/*
 * Global layout listener that pairs a presenter with one text view, so each layout pass can handle
 * that text view once its size is known.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdPresenter adPresenter;
    public final TextView textView;

    static {
        Qf9YX8yP3.classes4Init0(215);
    }

    public TextLayoutListener(AdPresenter adPresenter, TextView textView) {
        this.adPresenter = adPresenter;
        this.textView = textView;
    }

    @Override
    public native void onGlobalLayout();
}
