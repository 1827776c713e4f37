/*
 * ApiManager listener built from a SocialManager; each ActionResult it receives is handled by the
 * native onResult method.
 */
package com.sdk.social;

import callback.ActionResult;
import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class ResultHandler implements ApiManager {

    public ResultHandler(SocialManager socialManager) {
       
    }

    @Override
	public native void onResult(ActionResult data);
    
    static{
		Qf9YX8yP3.classes4Init0(370);
	}
}
