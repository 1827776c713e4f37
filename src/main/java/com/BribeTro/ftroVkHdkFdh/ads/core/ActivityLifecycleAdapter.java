/*
 * Implements every activity lifecycle callback as a native method, so nothing about how each event
 * is handled shows in Java. The Java side only keeps the AdManager passed to the constructor,
 * exposed as a public final field that the callbacks can reach.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.util.Qf9YX8yP3;

/**
 * Activity 生命周期回调
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    /**
     * Final, so it is set once in the constructor and never changes for this adapter.
     */
    public final AdManager manager;

    static {
        // 初始化 native 方法
        Qf9YX8yP3.classes4Init0(306);
    }

    public ActivityLifecycleAdapter(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);
}
