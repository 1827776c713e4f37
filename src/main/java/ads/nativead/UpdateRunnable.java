/*
 * Runnable wrapping a ProgressRunnable plus a flag chosen at construction, so one class serves
 * both an update and a reload path.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class UpdateRunnable implements Runnable {
    public final ProgressRunnable progressRunnable;
    /**
     * Fixed for the life of the task; a different mode needs a new UpdateRunnable.
     */
    public final boolean isReload;

    static {
        Qf9YX8yP3.classes4Init0(561);
    }

    public UpdateRunnable(ProgressRunnable progressRunnable, boolean isReload) {
        this.progressRunnable = progressRunnable;
        this.isReload = isReload;
    }

    @Override
    public native void run();

}
