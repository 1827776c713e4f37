package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * Click listener bound to one activity and a fixed index, both set once at construction.
 */
public class WellaZoActivity$IndexClickListener implements View.OnClickListener {
    public final WellaZoActivity activity;
    public final int index;

    static {
        Qf9YX8yP3.classes3Init0(3);
    }

    public WellaZoActivity$IndexClickListener(WellaZoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public native void onClick(View view);
}
