/*
 * Runnable holding one HashMap reference, fixed at construction; MapResultListener is constructed
 * from one.
 */
package com.sdk.social;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

public class MapTask implements Runnable {
    public final HashMap map;

    public MapTask(SocialManager manager, HashMap map) {
        this.map = map;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(163);
	}
}
