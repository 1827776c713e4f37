package com.libExtention;

import android.content.Context;

/** Converts sizes given in dp to pixels of the context's display. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toPixels(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }
}
