package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * Click listener bound to one activity. Its static block sits last but still runs before first
 * use.
 */
public class WellaZoActivity$AgeClickListener implements View.OnClickListener {
    public final WellaZoActivity activity;

    public WellaZoActivity$AgeClickListener(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

    static {
        Qf9YX8yP3.classes3Init0(9);
    }
}
