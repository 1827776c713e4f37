/*
 * Callbacks for a video ad's load, error, pause, resume, start, completion and playback progress
 * in current and total units.
 */
package com.adsdk.nativead;

public interface AdVideoListener {
    void onVideoLoad();
    void onVideoError(int code, String errMsg);
    void onVideoAdPaused();
    void onVideoAdContinuePlay();
    void onVideoAdStartPlay();
    void onVideoAdComplete();
    void onProgressUpdate(long current, long total);
}
