/*
 * Social login, sharing and mini program facade: every public method except the static getAgents
 * is native, while the Java side holds the state they share, namely a SocialAgent list, a wx app
 * id, init flags and callback lists. A static instance field pairs with the native getInstance.
 * Login, share, invite and user-info calls select a platform by an int type, and asynchronous
 * outcomes come back through ApiManager listeners.
 */
package com.sdk.social;

import callback.ApiManager;
import callback.LifecycleFragment;
import callback.WxConfigCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.util.Qf9YX8yP3;

import com.sdk.social.agent.SocialAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocialManager {
	/**
	 * Plain unsynchronized ArrayList; getAgents returns this same list, so callers see and can
	 * change its contents.
	 */
	private List<SocialAgent> agents = new ArrayList<>();
	
	/**
	 * Volatile, so a write from one thread is visible to reads on other threads without locking.
	 */
	private  volatile String wxAppId;
	
	private boolean initDone = false;
	
	private int state = 0;
	
	static{
		// Static initializers run in textual order, so this call runs before keyList and instance
		// below are initialized.
		Qf9YX8yP3.classes4Init0(932);
	}
	
	/**
	 * The empty braces make an anonymous ArrayList subclass; being static, the one list is shared
	 * by every SocialManager.
	 */
	private static final List<String> keyList = new ArrayList<String>() {
    };
    
    /**
     * Null until assigned; a CopyOnWriteArrayList iterates over a snapshot, so callbacks can be
     * added while others are being walked.
     */
    private CopyOnWriteArrayList<WxConfigCallback> wxConfigCallbacks;
    
    /**
     * Null until assigned; its element type matches what registerMiniProgramCallbacks accepts.
     */
    private List<LifecycleFragment> miniProgramCallbacks;
    
	private  native void attachContext(Context context);
	
	/**
	 * Starts null; being static there is one such reference per loaded class.
	 */
	private static SocialManager instance = null;
	
   public static native SocialManager getInstance();
	
	public native void init();
	
	private  native void initNative(); 

	public native void setWxAppid(String appId);
	   
	private  native void storeWxAppId(String wxAppId);
	
	public native void dispatchLaunchMiniProgramResult(int errorCode, String openId, String extraData);
	
	public native void launchMiniProgram(int platform, String userName, String path);
	
	public native void launchPage(int key, String pageid, String url);
	
	public native void dispatchLaunchAppResult(String errorCode, int openId, String appId, String extraData);
	
	public native void registerWxConfigCallback(WxConfigCallback callback);

	public native void registerMiniProgramCallbacks(LifecycleFragment callback);
	
	/**
	 * setUserInfo, getUserInfo and getLoginResult key their data by the same int platform type,
	 * using string-to-string maps.
	 */
	public native void setUserInfo(int type, HashMap<String, String> map);
	
	public native HashMap<String, String> getUserInfo(int type);
	
	
	public native HashMap<String,String> getLoginResult(int type);
	  
	public native void openApplication(int type);
	
	public native void openWxCustomer(String account, String schema, ApiManager listener);

    public native void share(final HashMap<String,String> params);

    public native void share(HashMap<String, String> params, ApiManager listener);

    public native void shareWithDialog(final HashMap<String,String> params);

    public native void shareWithDialog(HashMap<String, String> params, ApiManager listener);

    public native void invite(final HashMap<String,String> params);

    public native Boolean inviteEnable(HashMap<String, String> params);

    public native SocialAgent getDefaultAgent();

    /**
     * The login overloads differ only in the second argument: none, an int version, or an
     * ApiManager listener.
     */
    public native void login(int type);
    
    public native void login(int type, int version);
    
    public native void login(int type, ApiManager listener);
    
    public native boolean isSupportSocialAgent(int type);
    
    public native SocialAgent getAgent(int type);
    
    /**
     * One native method per Activity callback, each taking the Activity plus that callback's own
     * arguments.
     */
    public native void activityOnCreate(Activity activity);
    
    public native void activityonStart(Activity activity);
    
    public native void activityOnRestart(Activity activity);
    
    public native void activityOnResume(Activity activity);
    
    public native void activityOnStop(Activity activity);
    
    public native void activityOnPause(Activity activity);
    
    public native void activityOnDestroy(Activity activity);
    
    public native void activityOnSaveInstanceState(Activity activity, Bundle outState);
    
    public native void activityOnConfigurationChanged(Activity activity, Configuration newConfig);
    
    public native void activityOnNewIntent(Activity activity, Intent intent);
    
    public native void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    
    public native void askPeopleForSomething(int actionFlag, String[] deniedPermissions, String prompt, String title, int requestCode);
    
    public native boolean isInited(int type);
    
    public native boolean isLogined(int type);
    
    public native void updateUserInfo(int type, ApiManager listener);
    
    
    public native void updateUserInfo(int type, int version);
    
    public native void logout(int type);

    // Returns the agent list of the given manager.
    public static List getAgents(SocialManager social) {
        // Hands back the live field, not a copy, as a raw List; a null social throws
        // NullPointerException here.
        return social.agents;
    }
    
}
