/*
 * ApiManager listener built from a MapDataTask; each ActionResult it receives is handled by the
 * native onResult method.
 */
package com.sdk.social;

import callback.ActionResult;
import callback.ApiManager;

import android.support.util.Qf9YX8yP3;

public class MapCallbackListener implements ApiManager {

	public MapCallbackListener(MapDataTask mapTask) {
	
	}

	@Override
	public native void onResult(ActionResult actionResult);
	static{
		Qf9YX8yP3.classes4Init0(369);
	}

}
