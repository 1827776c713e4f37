/*
 * ApiManager listener bound to one IndexNotifyTask, held in a final field; each ActionResult goes
 * to the native onResult.
 */
package com.sdk.social;

import callback.ActionResult;
import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class IndexResultForwarder implements ApiManager {
    public final IndexNotifyTask task;

    public IndexResultForwarder(IndexNotifyTask task) {
        this.task = task;
    }

    @Override
	public native void onResult(ActionResult result);
    
    static{
		Qf9YX8yP3.classes4Init0(62);
	}
}
