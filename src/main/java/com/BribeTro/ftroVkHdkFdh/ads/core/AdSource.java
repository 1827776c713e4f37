/*
 * Wraps a string map of source settings; name, type and key lookups are native. config is null
 * until assigned through the public field, since no Java code here sets it.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

/**
 * 广告源配置
 */
public class AdSource{
	public HashMap<String,String> config = null;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(322);
    }

    public native String getName();
    public native String getType();

    public native boolean containsKey(String key);
    
    public native String getString(String key);

}
