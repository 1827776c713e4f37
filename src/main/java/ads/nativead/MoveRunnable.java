/*
 * Runnable holding an interstitial holder, a view and two float offsets, all final, so its native
 * run body can act on that view with those offsets when a thread or handler executes it.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class MoveRunnable implements Runnable {

    public final InterstitialAdHolder holder;
    public final View view;

    public final float dx;
    public final float dy;

    static {
        Qf9YX8yP3.classes4Init0(2);
    }

    public MoveRunnable(InterstitialAdHolder holder, View view, float dx, float dy) {
        this.holder = holder;
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public native void run();
}
