/*
 * Callback that receives the ad icon Bitmap once it has loaded.
 */
package com.adsdk.nativead;

import android.graphics.Bitmap;

public interface AdIconLoadListener {
    void onIconLoadSuccess(Bitmap icon);
}
