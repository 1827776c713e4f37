/*
 * Receives the ad library's init outcome through IInitListener: onFailed with a message string, or
 * onSuccess with no arguments. Both are native and can reach the VelmeTro passed in at
 * construction.
 */
package app.velmetro;

import android.support.util.Qf9YX8yP3;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class InitListener implements IInitListener {
    public final VelmeTro velmeTro;

    static {
        Qf9YX8yP3.classes4Init0(736);
    }

    /**
     * Keeps the bridge so the native callbacks can read or update its state.
     */
    public InitListener(VelmeTro bridge) {
        this.velmeTro = bridge;
    }

    @Override
    public native void onFailed(String s);

    @Override
    public native void onSuccess() ;

}
