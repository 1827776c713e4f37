/*
 * Runnable holding two ints, index and value, fixed at construction; IndexedResultForwarder wraps
 * an instance to receive results.
 */
package com.sdk.social;

import android.support.util.Qf9YX8yP3;

public class IndexedPairTask implements Runnable {
    public final int index;
    public final int value;

    public IndexedPairTask(SocialManager manager, int index, int value) {
        this.index = index;
        this.value = value;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(500);
	}
}
