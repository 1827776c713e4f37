/*
 * Click handler whose onClick is native. The constructor accepts an AdManager but stores nothing,
 * so the listener keeps no Java state.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;
import android.view.View;

/**
 * 广告点击监听器
 */
public class AdClickListener implements View.OnClickListener {

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(230);
    }

    public AdClickListener(AdManager manager) {
        
    }

    @Override
    public native void onClick(View v);

}
