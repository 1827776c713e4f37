/*
 * Abstract base for an SDK hooked into the Android Application lifecycle, whose init status checks
 * are native final methods.
 */
package com.sdk.core;

import android.app.Application;
import android.content.Context;
import android.support.util.Qf9YX8yP3;

public abstract class BaseSdk {
	/**
	 * Starts false, and no Java code in this class writes it.
	 */
	protected boolean mIsInited = false;
    
    public abstract void onCreate(Application app);
    public abstract void attachBaseContext(Application app, Context base);
    public abstract int getPayType();
    
    public final native boolean isInited();
    
    public final native void onInitFinish();
    
    static{
    	Qf9YX8yP3.classes4Init0(166);
    }
}
