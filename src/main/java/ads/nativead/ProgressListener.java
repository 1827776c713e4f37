/*
 * Adapts progress updates to a ProgressRunnable; it implements the app.callback interface of the
 * same simple name, which is why that name is written out in full.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

public class ProgressListener implements app.callback.ProgressListener {
    public final ProgressRunnable progressRunnable;

    static {
        Qf9YX8yP3.classes4Init0(400);
    }

    public ProgressListener(ProgressRunnable videoProgressRunnable) {
        this.progressRunnable = videoProgressRunnable;
    }

    @Override
    public native void O0O0O0O(int progress);
}
