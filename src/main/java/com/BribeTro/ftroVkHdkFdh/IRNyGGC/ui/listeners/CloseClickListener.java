/*
 * A click handler holding one DetailAdView in a final field. The native onClick gets the clicked
 * view along with that detail view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final DetailAdView detailView;

    static { Qf9YX8yP3.classes4Init0(997); }
    public CloseClickListener(DetailAdView detailAdView) {
        detailView = detailAdView;
    }
    @Override
    public native void onClick(View view);
}
