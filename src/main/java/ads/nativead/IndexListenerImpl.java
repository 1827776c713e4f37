/*
 * Progress listener that hands each reported int, named percent, to native code together with the
 * interstitial listener captured at construction.
 */
package ads.nativead;

import android.support.util.Qf9YX8yP3;

import app.callback.ProgressListener;

public class IndexListenerImpl implements ProgressListener {
    public final InterstitialListener listener;

    static {
        Qf9YX8yP3.classes4Init0(295);
    }

    public IndexListenerImpl(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public native void O0O0O0O(int percent);
}
