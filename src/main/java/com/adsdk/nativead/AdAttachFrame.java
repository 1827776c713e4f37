/*
 * Deprecated FrameLayout that runs Qf9YX8yP3.classes4Init0 on class load and handles
 * onAttachedToWindow natively.
 */
package com.adsdk.nativead;

import android.support.util.Qf9YX8yP3;
import android.widget.FrameLayout;

@Deprecated
public class AdAttachFrame extends FrameLayout {
	static {
		Qf9YX8yP3.classes4Init0(543);
	}

	protected AdAttachFrame() {
		super(null);
	}

	@Override
	native public void onAttachedToWindow();
}
