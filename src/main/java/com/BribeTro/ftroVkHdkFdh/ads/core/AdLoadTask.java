/*
 * Task whose native body loads for one ad unit id. The ConfigManager passed in is not stored; only
 * unitId is kept, as a final field.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import app.executor.NativeTask;

import android.support.util.Qf9YX8yP3;

public class AdLoadTask extends NativeTask {
    public final String unitId;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(784);
    }

    public AdLoadTask(ConfigManager manager, String unitId) {
        this.unitId = unitId;
    }

    @Override
    public native void oOOOo0();
}
