/*
 * Dialog whose theme and layout are found by name via ResourceIdHelper; the theme is applied
 * before setContentView so the inflated layout uses it, and back and outside taps cannot close it.
 */
package com.galdavik.views;

import android.app.Dialog;
import android.content.Context;

import com.galdavik.utils.ResourceIdHelper;

import decoder.StringDecoder;
import decoder.StringDecoder2;

/**
 * 描述: 隐私协议弹窗
 *
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context);
        int styleId = ResourceIdHelper.getStyleId(getContext(), StringDecoder.decode(new byte[]{}, 188));
        getContext().setTheme(styleId);
        setContentView(ResourceIdHelper.getLayoutId(getContext(), StringDecoder2.decode(new byte[]{}, 149)));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
