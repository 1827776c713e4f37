/*
 * A final click handler bound to one AdCardView. The class cannot be subclassed, and its native
 * onClick receives the clicked view.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class ViewerClickListener implements View.OnClickListener {
    public final AdCardView cardView;

    static { Qf9YX8yP3.classes4Init0(945); }
    public ViewerClickListener(AdCardView adCardView) {
        cardView = adCardView;
    }
    @Override
    public final native void onClick(View view);
}
