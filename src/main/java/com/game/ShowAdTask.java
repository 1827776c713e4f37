/*
 * Captures an adId string with adType, width, height and flags integers beside an activity, all
 * fixed at construction for the native run(). Width and height are stored as given with no range
 * check, so zero or negative values pass through.
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class ShowAdTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final String val$adId;
    public final int val$adType;
    public final int val$width;
    public final int val$height;
    public final int val$flags;

    static {
        Qf9YX8yP3.classes4Init0(112);
    }

    public ShowAdTask(UnityBridgeActivity activity, String adId, int adType, int width, int height, int flags) {
        this.val$activity = activity;
        this.val$adId = adId;
        this.val$adType = adType;
        this.val$width = width;
        this.val$height = height;
        this.val$flags = flags;
    }

    @Override
    public native void run();
}
