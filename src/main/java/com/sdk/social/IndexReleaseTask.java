/*
 * Runnable holding one int index, set once in the constructor, for its native run method.
 */
package com.sdk.social;

import android.support.util.Qf9YX8yP3;

public class IndexReleaseTask implements Runnable {
    public final int index;

    public IndexReleaseTask(SocialManager manager, int index) {
        this.index = index;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(538);
	}
}
