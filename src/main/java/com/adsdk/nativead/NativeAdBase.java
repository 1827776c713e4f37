/*
 * Base for native ad objects. It holds an ad's display data (title, description, button text, icon
 * URL, images, bitmaps and media view) and the listeners for clicks, downloads, video and icon
 * loading. It also keeps the AdInfo handed to its constructor. Nearly every accessor, setter and
 * registration method is declared native. The Java code here provides the two constructors, the
 * protected fields and the render type constants.
 */
package com.adsdk.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.Qf9YX8yP3;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 各类型原生广告的对外接口的基类。该基类提供了多个广告类型都存在的通用接口
 * 提供注册事件、获取广告数据引用 {@link AdInfo}
 *
 */
public class NativeAdBase {
    static {
        Qf9YX8yP3.classes4Init0(136);
    }

    /**
     * 构造方法
     */
    public NativeAdBase(Context context, AdInfo param) {
        // Only the AdInfo is kept; the Context argument is not stored in any field.
        this.mADParam = param;
    }

    /**
     * Leaves mADParam and the other object fields null, except mImageList, which its initializer
     * sets to an empty list.
     */
    public NativeAdBase() {
    }


    //=========================基类中注册事件相关的方法============================
    /**
     * 广告的点击事件注册
     *
     * @param v             当前广告唯一容器视图(如：RelativeLayout，LinearLayout等一个单独的viewGroup容器)
     * @param clickViews    当前容器上所有可点击视图的集合
     */
    native public void registerView(ViewGroup v, List<View> clickViews, ViewGroup.LayoutParams layoutParams);

    /**
     * Java picks among these overloads by static argument type. A FrameLayout.LayoutParams
     * argument binds here rather than to the ViewGroup.LayoutParams version, because it is the
     * more specific parameter type.
     */
    native public void registerView(ViewGroup v, List<View> clickViews, FrameLayout.LayoutParams layoutParams);

    /**
     * Takes an AdViewHolder instead of a ViewGroup; its public fields carry the root View and the
     * child view ids.
     */
    native public void registerView(AdViewHolder adViewHolder, List<View> clickViews, FrameLayout.LayoutParams layoutParams);

    /**
     * @param clickType   点击操作所对应的类型
     * @param v           当前点击的视图
     */
    native public void onViewClick(AdClickType clickType, View v);

    /**
     * The listener types set here match the protected listener fields declared at the end of the
     * class.
     */
    native public void setDownloadListener(AdDownloadListener downLoadListener);

    native public void setMediaListener(AdVideoListener videoListener);

    native public void setIconLoadSuccessListener(AdIconLoadListener iconLoadSuccessListener);

    // ============================数据接口相关方法===============================
    /**
     * 得到广告的配置参数
     */
    native public AdInfo getADParam();
    /**
     * 返回广告的标题
     */
    native public String getTitle();

    /**
     * 返回广告渲染类型
     */
    native public String getRenderType();

    /**
     * 返回广告的描述 文字
     */
    native public String getDesc();

    /**
     * Paired with mIconUrl, which FeedNativeAd can fill through setIconUrl.
     */
    native public String getIconUrl();

    /**
     * 返回广告 按钮中的文字
     */
    native public String getButtonText();

    /**
     * 获取组图
     */
    native public List<String> getImageList();

    native public Bitmap getBigBitmap();

    /**
     * Reads and writes go through native methods; the matching field is bigBitmap.
     */
    native public void setBigBitmap(Bitmap bitmap);

    /**
     * @return 获取广告平台图标
     */
    native public Bitmap getAdLogo();

    native public View getMediaView();

    /**
     * 销毁原生广告组件
     */
    native public void destory();



    /**
     * 获取广告公司
     */
    native public String getAdCompany();
    native public void setAdCompany(String company);
    protected String adCompany;

    /**
     * 获取广告主
     */
    native public String getAdName();
    native public void setAdName(String name);
    protected String adName;

    /**
     * @return 获取广告版本
     */
    native public String getAdVersion();
    native public void setAdVersion(String version);
    protected String adVersion;

    /**
     * @return 获取广告平台
     */
    native public String getAdSource();
    native public void setAdSource(String source);
    protected String mAdSource;

    /**
     * Every render type constant is null, so none of them can be told apart by value or by
     * reference.
     */
    public static final String Ad_Render_Type_Model = null;
    public static final String Ad_Render_Type_SignleImg = null;
    public static final String Ad_Render_Type_GroupImgs = null;
    public static final String Ad_Render_Type_Video = null;

    protected String mIconUrl;
    protected String mTitle;
    protected String mButtonText;
    /**
     * Initialized at declaration, so it is empty and never null before any setter runs, unlike the
     * other object fields.
     */
    protected List<String> mImageList = new ArrayList<String>();
    protected Bitmap bigBitmap;
    protected Bitmap mLogoBitmap;
    protected View mediaView;
    protected String mDesc;
    /**
     * The type matches onViewClick's parameters: an AdClickType and the clicked View.
     */
    protected AdViewClickListener mRegisterViewClickListener;
    protected AdDownloadListener mDownloadListener;
    protected AdVideoListener mMediaListener;
    protected AdIconLoadListener mIconLoadSuccessListener;
    protected String mPackageName;
    protected Object data;
    protected String renderType;
    /**
     * Raw HashMap with no type parameters, so entries come back as Object and need casts.
     */
    protected HashMap extInfo;
    /**
     * Holder-based register callback, the parameter type of FeedNativeAd.setRegisterViewListener.
     */
    protected AdRegisterListener mRegisterViewListener;
    /**
     * Container-based register callback, the parameter type of FeedNativeAd.setRegisterListener.
     */
    protected AdViewRegisterListener mRegisterListener;
    /**
     * Set by the two-argument constructor and left null by the no-argument one.
     */
    protected AdInfo mADParam;
}
