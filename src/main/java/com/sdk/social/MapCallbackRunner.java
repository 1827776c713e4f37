/*
 * Runnable that carries a HashMap and an ApiManager callback into its native run; the map
 * reference is stored as passed, so later caller changes are visible.
 */
package com.sdk.social;

import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class MapCallbackRunner implements Runnable {
 	public final HashMap map;
    public final ApiManager callback;

    public MapCallbackRunner(SocialManager manager, HashMap data, ApiManager callback) {
        this.map = data;
        this.callback = callback;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(170);
	}
}
