/*
 * Groups static helpers that take an Activity for placing floating icons, with showFloatViews,
 * which also takes an orientation flag, as the only public entry point and the rest private; it
 * also holds a 2500 delay constant and four decoded key strings.
 */
package com.galdavik.utils;

import android.app.Activity;

import decoder.StringDecoder;

/**
 * 描述: 功能悬浮框管理类
 *
 */
public class FloatViewManager {
    private final static Long SHOW_DELAY = 2500L;
    private static final String KEY_EMAIL = StringDecoder.decode(new byte[]{}, 141);
    private static final String KEY_QQ = StringDecoder.decode(new byte[]{}, 240);
    private static final String KEY_SHOW_PRIVACY = StringDecoder.decode(new byte[]{}, 208);
    private static final String KEY_SHOW_MORE = StringDecoder.decode(new byte[]{}, 9);

    private static void showFeedbackFloatIcon(Activity activity) {
    }

    public static void showFloatViews(Activity activity, boolean isVertical) {
    }

    private static void showMoreGameFloatIcon(Activity activity) {
    }

    private static void showPrivacyIcon(Activity activity) {
    }

}
