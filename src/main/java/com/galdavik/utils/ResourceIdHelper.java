/*
 * Looks up resource ids by name in the app's own package through Resources.getIdentifier. Each
 * public method fixes the resource type, so getLayoutId(context, "main") looks for layout/main.
 */
package com.galdavik.utils;

import android.content.Context;

/** Finds the app's resources by name; 0 for a name the app has no resource under. */
public final class ResourceIdHelper {
    private ResourceIdHelper() {
    }

    /**
     * getIdentifier returns 0 when nothing matches, so callers must check for 0 before they use
     * the id.
     */
    private static int find(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return find(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int getStyleId(Context context, String name) {
        return find(context, name, "style");
    }

    public static int getStringId(Context context, String name) {
        return find(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return find(context, name, "color");
    }
}
