/*
 * A click handler bound to one DetailAdView through a final field. Its onClick is native and
 * receives the clicked view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public class PresenterClickListener implements View.OnClickListener {
    public final DetailAdView detailView;

    static { Qf9YX8yP3.classes4Init0(45); }
    public PresenterClickListener(DetailAdView detailAdView) {
        detailView = detailAdView;
    }
    @Override
    public native void onClick(View view);
}
