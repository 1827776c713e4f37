package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Click handler bound to one holder and one frame layout, both set once in the constructor.
 */
public class LayoutClickListener implements View.OnClickListener {
    public final InterstitialAdHolder holder;
    public final FrameLayout layout;

    static {
        Qf9YX8yP3.classes4Init0(143);
    }

    public LayoutClickListener(InterstitialAdHolder holder, FrameLayout layout) {
        this.holder = holder;
        this.layout = layout;
    }

    @Override
    public native void onClick(View v);
}
