package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span tied to one activity, set once. Both drawing and click behaviour are native.
 */
public class WellaZoActivity$ChildProtectionSpan extends ClickableSpan {
    public final WellaZoActivity activity;
    public WellaZoActivity$ChildProtectionSpan(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void updateDrawState(TextPaint ds);

    @Override
    public native void onClick(View widget);

    static {
        Qf9YX8yP3.classes3Init0(6);
    }
}
