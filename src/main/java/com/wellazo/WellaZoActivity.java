package com.wellazo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.util.Qf9YX8yP3;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;

/**
 * Activity whose lifecycle, input and dialog logic are all native. It also acts as the click
 * listener for its own views.
 */
public class WellaZoActivity extends FragmentActivity implements View.OnClickListener {
    private ImageView ageAppropriateTips;
    private Button positiveBtn;
    private Button nagativeBtn;
    private Button closeBtn;

    private Dialog mLimitDialog;
    private Dialog cancelDialog;
    /**
     * Stays null until the native code assigns it.
     */
    private View rootView = null;
    /**
     * Package-private and starting at 0, so classes in this package can read or change them.
     */
    int flag =0;
    int companyIndex = 0;
    /**
     * Delay in milliseconds: 1500 ms is 1.5 seconds.
     */
    private static final long DELAYED_SHOW_AGE_TIP = 1500;

    private native void showAgeDialog(final Context context);

    private native Dialog createMyDialog(
            Context context,
            String title,
            String message,
            String next,
            View.OnClickListener nextClickListener,
            View.OnClickListener skipClickListener,
            View.OnClickListener cancelClickListener);

    private native void showCancelDialog(int flag);

    private native void closeDialog();

    /**
     * Decoded once per instance at construction, so it is not shared across activities.
     */
    private final String TAG = StringDecoder.decode(new byte[]{105, 102, 117, 85, 52, 73, 47, 115, 103, 43, 43, 114, 119,
            113, 80, 80, 111, 77, 101, 71, 53, 90, 72, 52, 106, 117, 101, 84, 54, 103, 61, 61, 10}, 217);
    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    private native int getAgreementFlag();

    private native boolean enableEighteenAgeLimit();

    private native SpannableStringBuilder createSpannableString(int type);

    static {
        // Runs once on first class initialization, before any instance or native method is used.
        Qf9YX8yP3.classes3Init0(4);
    }
}
