/*
 * ApiManager listener that, like ResultForwarder, holds one IndexedTask in a final field and
 * handles results in native onResult.
 */
package com.sdk.social;

import callback.ActionResult;
import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class ResultForwarderAlt implements ApiManager {
    public final IndexedTask task;

    public ResultForwarderAlt(IndexedTask task) {
        this.task = task;
    }

    @Override
	public native void onResult(ActionResult result);
    
    static{
		Qf9YX8yP3.classes4Init0(27);
	}
}
