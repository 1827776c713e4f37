package com.BribeTro.ftroVkHdkFdh.ads.core;

/**
 * 广告事件回调接口
 */
public interface AdEventListener {
    
    /**
     * 当广告状态改变时调用
     * 
     * @param ad 广告信息
     * @param status 新的状态码
     */
    void onStatusChanged(AdInfo ad, int status);
    
    /**
     * 当原生广告加载完成时调用
     * 
     * @param ad 广告信息
     */
    void onNativeLoaded(AdInfo ad);
    
    /**
     * 当广告被点击时调用
     * 
     * @param ad 广告信息
     */
    void onClicked(AdInfo ad);
    

    /**
     * Unlike the other callbacks, this one passes the open result together with an AdInfo2
     * alongside the ad.
     */
    void onOpenResult(AdInfo ad, OpenResult result, AdInfo2 info);
}
