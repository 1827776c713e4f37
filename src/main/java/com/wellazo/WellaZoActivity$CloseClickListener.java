package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * Click listener that holds only its activity. The click is handled in native code.
 */
public class WellaZoActivity$CloseClickListener implements View.OnClickListener {
    public final WellaZoActivity activity;

    static {
        Qf9YX8yP3.classes3Init0(5);
    }

    public WellaZoActivity$CloseClickListener(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
