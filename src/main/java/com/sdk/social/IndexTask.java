/*
 * Runnable holding one int index, fixed at construction, for its native run.
 */
package com.sdk.social;

import android.support.util.Qf9YX8yP3;

public class IndexTask implements Runnable {
    public final int index;

    public IndexTask(SocialManager manager, int index) {
        this.index = index;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(258);
	}
}
