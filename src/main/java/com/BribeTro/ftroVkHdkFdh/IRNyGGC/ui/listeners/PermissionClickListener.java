/*
 * A final click handler tied to one IntroduceAdView. IntroduceAdView exposes onPermissionClick as
 * a static bridge for permission clicks, and this class's onClick is native.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.support.util.Qf9YX8yP3;
import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final IntroduceAdView introduceView;

    static { Qf9YX8yP3.classes4Init0(401); }
    public PermissionClickListener(IntroduceAdView introduceAdView) {
        introduceView = introduceAdView;
    }
    @Override
    public final native void onClick(View view);
}
