package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span bound to a single activity, set once. Both drawing and click handling are native.
 */
public class WellaZoActivity$UserAgreementSpan extends ClickableSpan {
    public final WellaZoActivity activity;

    static {
        Qf9YX8yP3.classes3Init0(7);
    }

    public WellaZoActivity$UserAgreementSpan(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void updateDrawState(TextPaint ds);

    @Override
    public native void onClick(View widget);
}
