/*
 * Runnable that carries an UpdateRunnable, so posting it to a handler later runs its native run
 * against that update task.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class DismissRunnable implements Runnable {
    public final UpdateRunnable updateRunnable;

    static {
        Qf9YX8yP3.classes4Init0(548);
    }

    public DismissRunnable(UpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public native void run();
}
