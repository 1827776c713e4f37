/*
 * Runnable that carries an int index and an ApiManager callback, both final and set once, into its
 * native run method.
 */
package com.sdk.social;

import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class IndexedCallbackTask implements Runnable {
    public final int index;
    public final ApiManager callback;

    public IndexedCallbackTask(SocialManager manager, int index, ApiManager callback) {
        this.index = index;
        this.callback = callback;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(700);
	}
}
