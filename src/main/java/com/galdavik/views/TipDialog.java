/*
 * Builds the same kind of non-dismissable dialog as PrivacyDialog, with its own style and layout
 * names; it only inflates the layout, leaving any text or buttons to the caller.
 */
package com.galdavik.views;

import android.app.Dialog;
import android.content.Context;

import com.galdavik.utils.ResourceIdHelper;

import decoder.StringDecoder2;

/**
 * 描述: 提示弹窗
 *
 */
public class TipDialog extends Dialog {
    public TipDialog(Context context) {
        super(context);
        int styleId = ResourceIdHelper.getStyleId(getContext(), StringDecoder2.decode(new byte[]{}, 44));
        getContext().setTheme(styleId);
        setContentView(ResourceIdHelper.getLayoutId(getContext(), StringDecoder2.decode(new byte[]{}, 24)));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
