// Stand-in for the touch-instrumentation SDK's DetectTouchUtils, which no registry here serves.
// Views report their touches to it; with no SDK behind it, it records nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
