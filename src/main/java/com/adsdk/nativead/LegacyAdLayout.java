/*
 * Deprecated FrameLayout with only a protected constructor, so it is created through subclasses.
 */
package com.adsdk.nativead;

import android.widget.FrameLayout;

@Deprecated
public class LegacyAdLayout extends FrameLayout {
	protected LegacyAdLayout() {
		super(null);
	}

}
