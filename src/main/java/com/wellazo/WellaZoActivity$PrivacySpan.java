package com.wellazo;

import android.support.util.Qf9YX8yP3;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span bound to one activity, fixed at construction. Its appearance and click are
 * native.
 */
public class WellaZoActivity$PrivacySpan extends ClickableSpan {
    public final WellaZoActivity activity;

    static {
        Qf9YX8yP3.classes3Init0(8);
    }

    public WellaZoActivity$PrivacySpan(WellaZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void updateDrawState(TextPaint ds);

    @Override
    public native void onClick(View widget);
}
