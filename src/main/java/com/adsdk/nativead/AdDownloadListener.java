/*
 * Callbacks for a download's failure, progress, completion and the app's installation.
 */
package com.adsdk.nativead;

public interface AdDownloadListener {
    void downloadFailed(int code, String errMsg);
    void downloadActive(int progress);
	void downloadFinished();
	void appInstalled();
}
