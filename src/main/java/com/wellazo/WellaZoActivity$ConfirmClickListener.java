package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * Click listener bound to one activity at construction. The click is handled natively.
 */
public class WellaZoActivity$ConfirmClickListener implements View.OnClickListener {
    public final WellaZoActivity activity;
    public WellaZoActivity$ConfirmClickListener(WellaZoActivity activity) {
        this.activity = activity;
    }
    @Override
    public native void onClick(View view);

    static {
        Qf9YX8yP3.classes3Init0(0);
    }
}
