/*
 * Native ad type for feed placements built on NativeAdBase. The constructor passes the Context and
 * AdInfo up. Native setters fill in display data after construction: title, description, button
 * text, icon URL, image list, logo, media view, render type, source name and an arbitrary data
 * object. It overrides the base getters for title, description, button text and media view with
 * native versions. It also adds setters whose parameter types match the base class's two
 * register-listener fields.
 */
package com.adsdk.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

import java.util.List;

public class FeedNativeAd extends NativeAdBase {

    static {
        Qf9YX8yP3.classes4Init0(801);
    }

    /**
     * 构造方法
     */
    public FeedNativeAd(Context context, AdInfo param) {
        // The base constructor keeps only the AdInfo, in mADParam; the Context is not stored.
        super(context, param);
    }

    native public void setRegisterListener(AdViewRegisterListener listener);
    /**
     * 得到广告的配置参数
     */
    native public AdInfo getNativeParam();

    /**
     * Matches the base field mImageList, which starts as an empty ArrayList rather than null.
     */
    native public void setImageList(List<String> imagelist);

    native public void setIconUrl(String url);

    native public void setLogoBitmap(Bitmap bitmap);

    native public void setMediaView(View view);
    @Override
    native public View getMediaView();

    /**
     * @return 获取广告标题
     */
    @Override
    native public String getTitle();
    native public void setAdTitle(String title);

    @Override
    native public String getButtonText();
    native public void setButtonText(String buttonText);

    @Override
    native public String getDesc();
    native public void setDesc(String desc);

    native public void setAdSourceName(String source);

    native public void setRenderType(String renderType);

    /**
     * Takes any Object, the same type as the base field data; callers of getData must cast the
     * result themselves.
     */
    native public void setData(Object data);
    native public Object getData();

    /**
     * The parameter is the holder-based AdRegisterListener, while setRegisterListener above takes
     * the container-based AdViewRegisterListener.
     */
    native public void setRegisterViewListener(AdRegisterListener listener);
}
