/*
 * A FragmentActivity whose lifecycle, click, touch and key handling, dialog building and agreement
 * checks are all native methods. The Java side holds the view and dialog fields, a counter-style
 * int flag and companyIndex, a delay constant, and a TAG string decoded from bytes when each
 * instance is built. Each nested listener, span and Runnable class stores a reference to the
 * activity (or, for Task, to its AgeClickListener). This gives their native onClick,
 * updateDrawState and run methods an object to act on when the framework calls them.
 */
package com.wellazo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.util.Qf9YX8yP3;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;

public class WellaZoActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * These view fields are never assigned in Java, so they stay null until native code such as
     * onCreate sets them.
     */
    private ImageView ageAppropriateTips;
    private Button positiveBtn;
    private Button nagativeBtn;
    private Button closeBtn;

    /**
     * Both dialog references start as null. showAgeDialog, showCancelDialog and closeDialog are
     * the native methods that can open or dismiss dialogs.
     */
    private Dialog mLimitDialog;
    private Dialog cancelDialog;
    /**
     * Explicitly null until the native onCreate builds or attaches the layout.
     */
    private View rootView = null;
    /**
     * Package-private and starting at 0. showCancelDialog receives its own int flag argument,
     * separate from this field.
     */
    int flag =0;
    int companyIndex = 0;
    /**
     * A compile-time constant, so any Java code that reads it has the value 1500 inlined.
     */
    private static final long DELAYED_SHOW_AGE_TIP = 1500;

    private native void showAgeDialog(final Context context);

    /**
     * Takes three separate listeners so that each of the dialog's actions can be wired to its own
     * handler, and returns the Dialog it builds.
     */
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
     * An instance field initializer, so the decode runs in the constructor of every activity
     * instance, before onCreate is called.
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
        // Runs once at class initialization, before any instance exists and so before the TAG
        // initializer of the first instance.
        Qf9YX8yP3.classes3Init0(4);
    }

    /**
     * Holds the activity so that the native onClick can reach it; its nested Task reaches the
     * activity through listener.activity.
     */
    public static class AgeClickListener implements View.OnClickListener {
        public final WellaZoActivity activity;

        public AgeClickListener(WellaZoActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onClick(View view);

        static {
            Qf9YX8yP3.classes3Init0(9);
        }

        /**
         * A Runnable wrapper around an AgeClickListener, letting that listener's work be posted to
         * run later.
         */
        public static class Task implements Runnable {
            public final AgeClickListener listener;

            static {
                Qf9YX8yP3.classes3Init0(10);
            }

            public Task(AgeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public native void run();
        }
    }

    /**
     * One of three ClickableSpan subclasses with the same shape: the framework calls
     * updateDrawState to style the linked text and onClick when it is tapped, and both are native.
     */
    public static class ChildProtectionSpan extends ClickableSpan {
        public final WellaZoActivity activity;
        public ChildProtectionSpan(WellaZoActivity activity) {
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

    /**
     * Stateless apart from the activity reference; all handling is in the native onClick.
     */
    public static class CloseClickListener implements View.OnClickListener {
        public final WellaZoActivity activity;

        static {
            Qf9YX8yP3.classes3Init0(5);
        }

        public CloseClickListener(WellaZoActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onClick(View view);

    }

    public static class ConfirmClickListener implements View.OnClickListener {
        public final WellaZoActivity activity;
        public ConfirmClickListener(WellaZoActivity activity) {
            this.activity = activity;
        }
        @Override
        public native void onClick(View view);

        static {
            Qf9YX8yP3.classes3Init0(0);
        }
    }

    /**
     * Wraps the activity in a Runnable so the native run can act on it after being posted.
     */
    public static class DelayedShowTask implements Runnable {
        public final WellaZoActivity activity;
        public DelayedShowTask(WellaZoActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void run();

        static {
            Qf9YX8yP3.classes3Init0(1);
        }
    }

    /**
     * Stores an index next to the activity, so one listener class can serve several views, with
     * the native onClick telling them apart by index.
     */
    public static class IndexClickListener implements View.OnClickListener {
        public final WellaZoActivity activity;
        public final int index;

        static {
            Qf9YX8yP3.classes3Init0(3);
        }

        public IndexClickListener(WellaZoActivity activity, int index) {
            this.activity = activity;
            this.index = index;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Same span pattern as ChildProtectionSpan, with its own native styling and click handling.
     */
    public static class PrivacySpan extends ClickableSpan {
        public final WellaZoActivity activity;

        static {
            Qf9YX8yP3.classes3Init0(8);
        }

        public PrivacySpan(WellaZoActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void updateDrawState(TextPaint ds);

        @Override
        public native void onClick(View widget);
    }

    /**
     * Same span pattern as PrivacySpan and ChildProtectionSpan.
     */
    public static class UserAgreementSpan extends ClickableSpan {
        public final WellaZoActivity activity;

        static {
            Qf9YX8yP3.classes3Init0(7);
        }

        public UserAgreementSpan(WellaZoActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void updateDrawState(TextPaint ds);

        @Override
        public native void onClick(View widget);
    }
}
