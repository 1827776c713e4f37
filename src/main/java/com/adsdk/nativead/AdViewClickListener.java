/*
 * Callback that receives the AdClickType and the View that was clicked.
 */
package com.adsdk.nativead;

import android.view.View;

public interface AdViewClickListener {
    void onClick(AdClickType clickType, View view);
}
