/*
 * Global layout listener holding a presenter, so each layout pass of the observed view tree calls
 * back into that presenter's state.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdPresenter adPresenter;

    static {
        Qf9YX8yP3.classes4Init0(732);
    }

    public LayoutListener(AdPresenter adPresenter) {
        this.adPresenter = adPresenter;
    }

    @Override
    public native void onGlobalLayout();
}
