/*
 * Runnable bound to one UpdateRunnable; its native run is what executes when the task is posted or
 * called.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class HideRunnable implements Runnable {
    public final UpdateRunnable updateRunnable;

    static {
        Qf9YX8yP3.classes4Init0(685);
    }

    public HideRunnable(UpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public native void run();
}
