/*
 * Decides whether to show the privacy notice and reports the user's answer through two callbacks.
 * check reads the app's version code and the stored acceptance flag and version, then either opens
 * the dialog or calls the confirm listener at once. showPrivacy builds the dialog, turns two
 * phrases of the notice into styled links and, on the confirm button, stores the current version
 * and acceptance. Listeners must be set before check, since it may call confirm synchronously, and
 * the static fields are shared by all instances.
 */
package com.galdavik.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.ui.AgreementManager;
import com.galdavik.utils.AppVersionHelper;
import com.galdavik.utils.ResourceIdHelper;
import com.galdavik.utils.SpHelper;

import decoder.StringDecoder;
import decoder.StringDecoder2;

import logging.Logger;

/**
 * 隐私政策帮助类
 *
 */
public class PrivicyHelper {
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;
    private        Context     act;
    private static boolean     isCheckPrivacy;
    private static final String SP_PRIVACY = "sp_privacy";
    private static final String SP_VERSION_CODE = "sp_version_code";
    /**
     * Set only by check; a direct showPrivacy call without an earlier check stores whatever value
     * it last held, 0 at first.
     */
    private static long        currentVersionCode;
    private static long        versionCode;

    public PrivicyHelper(Context act) {
        this.act = act;
    }

    public void check() {
        currentVersionCode = AppVersionHelper.getAppVersionCode(act);
        // Reads with a long default of 0, so a first run compares against 0.
        versionCode = (long) SpHelper.get(act, SP_VERSION_CODE, (long) 0);
        isCheckPrivacy = (boolean) SpHelper.get(act, SP_PRIVACY, (boolean) false);

        // Example: accepted earlier under version 5 and now running version 6, the versions differ
        // and the dialog shows again.
        if (!isCheckPrivacy || versionCode != currentVersionCode) {
            showPrivacy();
        } else {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick();
            }
        }
    }


    public void showPrivacy() {
        Logger.logWarn(StringDecoder2.decode(new byte[]{}, 156), StringDecoder2.decode(new byte[]{}, 237));
        // The no-argument form lets the user dismiss with back, which calls the cancel listener
        // and stores nothing, so the next check asks again.
        showPrivacy(true);
    }


    /**
     * 显示隐私政策弹窗
     */
    public void showPrivacy(boolean canCancel) {
        Logger.logWarn(StringDecoder2.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 63));
        PrivacyDialog dialog = new PrivacyDialog(act);
        TextView tvNotice = (TextView) dialog.findViewById(ResourceIdHelper.getId(act.getApplicationContext(), StringDecoder.decode(new byte[]{}, 4)));
        TextView tvUserPet = (TextView) dialog.findViewById(ResourceIdHelper.getId(act.getApplicationContext(), StringDecoder.decode(new byte[]{}, 18)));
        TextView btnGet = (TextView) dialog.findViewById(ResourceIdHelper.getId(act.getApplicationContext(), StringDecoder.decode(new byte[]{}, 152)));
        // Overrides the non-cancelable default set in PrivacyDialog's constructor.
        dialog.setCancelable(canCancel);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick();
                }
            }
        });
        dialog.show();

        String notice = act.getResources().getString(ResourceIdHelper.getStringId(act.getApplicationContext(), StringDecoder2.decode(new byte[]{}, 163)));
        String userAgreementKey = act.getResources().getString(ResourceIdHelper.getStringId(act.getApplicationContext(), StringDecoder.decode(new byte[]{}, 39)));
        String privicyPolicyKey = act.getResources().getString(ResourceIdHelper.getStringId(act.getApplicationContext(), StringDecoder2.decode(new byte[]{}, 88)));
        // 开始位置
        int userAgreementStart = notice.indexOf(userAgreementKey);
        int privacyPolicyStart = notice.indexOf(privicyPolicyKey);

        // 设置内容和点击事件
        SpannableString spannableString = new SpannableString(notice);
        // 设置文本颜色
        spannableString.setSpan(new ForegroundColorSpan(act.getResources().getColor(ResourceIdHelper.getColorId(act.getApplicationContext(), StringDecoder.decode(new byte[]{}, 25)))), userAgreementStart, userAgreementStart + userAgreementKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置文本颜色
        spannableString.setSpan(new ForegroundColorSpan(act.getResources().getColor(ResourceIdHelper.getColorId(act.getApplicationContext(), StringDecoder2.decode(new byte[]{}, 25)))), privacyPolicyStart, privacyPolicyStart + privicyPolicyKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置文本大小
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), userAgreementStart, userAgreementStart + userAgreementKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 18 is in density-independent pixels because of the true flag.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), privacyPolicyStart, privacyPolicyStart + privicyPolicyKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //超链接点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementManager.getInstance().openUserAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super keeps ClickableSpan from repainting the text in the default
                // link colour, so the ForegroundColorSpan colour stays, and only the underline is
                // turned off.
                ds.setUnderlineText(false);
            }
        }, userAgreementStart, userAgreementStart + userAgreementKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementManager.getInstance().openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyPolicyStart, privacyPolicyStart + privicyPolicyKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvNotice.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // above removes the tint shown while a link is pressed.
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        tvNotice.setText(spannableString);

        //设置dialog上下左右的位置
        WindowManager windowManager = (WindowManager) act.getSystemService(StringDecoder.decode(new byte[]{}, 233));
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Example on a 1080x1920 display: width 864 and y -288, which moves the dialog up by 288
        // pixels from where its gravity places it.
        params.width = (int) (display.getWidth() * 0.8);
        params.y = -((int) (display.getHeight() * 0.15));
        dialog.getWindow().setAttributes(params);

        btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick();
                }
                dialog.dismiss();
                // Stores the version read by the last check, so a later check with the same
                // version skips the dialog and calls confirm directly.
                SpHelper.put(act, SP_VERSION_CODE, currentVersionCode);
                SpHelper.put(act, SP_PRIVACY, (boolean) true);
            }
        });
    }


    /**
     * dialog 按钮事件回调接口
     */
    public interface OnSweetClickListener {
        /**
         * Called with no arguments for both confirm and cancel; confirm may come from check
         * without any dialog.
         */
        void onClick();
    }

    /**
     * 取消事件监听
     *
     * @return PrivicyHelper
     */
    public PrivicyHelper setCancelClickListener(PrivicyHelper.OnSweetClickListener listener) {
        mCancelClickListener = listener;
        // Returns this so setters can be chained before check.
        return this;
    }

    /**
     * 确认事件监听
     *
     * @return PrivicyHelper
     */
    public PrivicyHelper setConfirmClickListener(PrivicyHelper.OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }
}
