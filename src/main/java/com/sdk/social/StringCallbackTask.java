/*
 * Runnable that carries a string key, a string value and an ApiManager callback, all fixed at
 * construction, into its native run method.
 */
package com.sdk.social;

import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class StringCallbackTask implements Runnable {
    public final String key;
    public final String value;
    public final ApiManager callback;

    public StringCallbackTask(SocialManager manager, String key, String value, ApiManager callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(863);
	}
}
