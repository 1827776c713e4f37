/*
 * Extends the Unity player activity and implements UnityBridge, declaring a large set of native
 * methods: Android lifecycle and input overrides, EventBus subscribers, and many query, payment,
 * reporting, ad and web entry points. Class setup first calls Qf9YX8yP3.classes4Init0, then builds
 * one static LifecycleOwner and a GameLifecycle around it, shared by every instance. Each instance
 * carries three public lists, payList, tradeList and tradeInfoList, as mutable state next to the
 * Get and Clear list methods. Apart from field initializers no method has a Java body, so the
 * behaviour of every call lives in native code.
 */
package com.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.util.Qf9YX8yP3;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.ui.GameEvent;
import com.app.ui.GameLifecycle;
import com.app.ui.GameManager;
import com.app.ui.SessionRecord;
import com.bridge.UnityBridge;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

import app.callback.ShareListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnityBridgeActivity extends UnityPlayerActivity implements UnityBridge {

    /**
     * Created once during class initialization and shared by all instances; static final, so it
     * cannot be replaced at runtime.
     */
    private static final LifecycleOwner LIFECYCLE_OWNER;
    private static final GameLifecycle GAME_LIFECYCLE;

    static {
        // Static initializers run in textual order, so this call completes before LIFECYCLE_OWNER
        // and GAME_LIFECYCLE are assigned.
        Qf9YX8yP3.classes4Init0(340);
        // Anonymous LifecycleOwner whose getLifecycle() is native, so the Lifecycle that
        // GameLifecycle obtains from it comes entirely from native code.
        LIFECYCLE_OWNER = new LifecycleOwner() {
            static {
                // Runs when the anonymous class is first initialized, which happens at the new
                // expression above, still inside this class's static setup.
                Qf9YX8yP3.classes4Init0(453);
            }

            @NonNull
            @Override
            public native Lifecycle getLifecycle();
        };
        // Must stay after the assignment of LIFECYCLE_OWNER; reading the field before it is set
        // would pass null into GameLifecycle.
        GAME_LIFECYCLE = new GameLifecycle(LIFECYCLE_OWNER);
    }

    /**
     * clickTime and clickStartTime start at 0 and 0L; being private, outside this class they are
     * reachable only through reflection or native code.
     */
    private int clickTime;
    private long clickStartTime;
    /**
     * Package-private and not assigned in Java, so it stays null until native code or another
     * class in com.game sets it.
     */
    GameManager gameManager;

    /**
     * Computed once per instance during construction by StringDecoder.decode from the byte array
     * and the second argument 158; as an instance field it is decoded again for every new
     * activity.
     */
    private String TAG = StringDecoder.decode(new byte[]{121, 54, 88, 77, 109, 47, 109, 52, 50, 54, 47, 71, 115, 78, 109, 116, 49, 65, 61, 61, 10}, 158);

    /**
     * Public, mutable and empty on construction; ArrayList is not synchronized, so access from
     * more than one thread needs outside locking.
     */
    public ArrayList<Integer> payList = new ArrayList<>();
    /**
     * tradeList and tradeInfoList are separate lists; nothing in Java keeps their sizes or orders
     * in step, so any pairing by index depends on the native side.
     */
    public ArrayList<String> tradeList = new ArrayList<>();
    public ArrayList<String> tradeInfoList = new ArrayList<>();


    /**
     * Private, so no Java class besides this one can call it; it takes the same int, String[] and
     * int[] types as onRequestPermissionsResult plus a trailing int.
     */
    private native void requestPermissionsCallUnity(int i, String[] strArr, int[] iArr, int i2);


    /**
     * Android calls these lifecycle overrides in its standard order, onCreate, onStart, onResume
     * and later onPause, onStop, onDestroy; Android requires each to reach the superclass
     * implementation, here from native code, or it throws SuperNotCalledException.
     */
    @Override
    public native void onCreate(Bundle bundle);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    /**
     * Android calls this with true when the window gains focus and false when it loses it.
     */
    @Override
    public native void onWindowFocusChanged(boolean z);

    @Override
    public native void onDestroy();

    @Override
    public native void onBackPressed();

    /**
     * Receives the request code, the result code and the returned Intent, which Android may pass
     * as null, from an activity started for a result.
     */
    @Override
    public native void onActivityResult(int i, int i2, Intent intent);

    /**
     * Android passes the request code, the permission names and the grant results as arrays with
     * matching indices; both arrays are empty when the request was interrupted.
     */
    @Override
    public native void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    /**
     * Under Android's contract, returning true from onKeyDown or onKeyUp marks the key event as
     * handled and stops further dispatch.
     */
    @Override
    public native boolean onKeyDown(int i, KeyEvent keyEvent);

    @Override
    public native boolean onKeyUp(int i, KeyEvent keyEvent);

    /**
     * Sees each touch event before the views do; under Android's contract, returning true reports
     * the event as consumed.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent motionEvent);

    /**
     * Android calls this instead of recreating the activity only for configuration changes that
     * the manifest declares as handled.
     */
    @Override
    public native void onConfigurationChanged(Configuration configuration);

    /**
     * Static, so it can be called without an activity instance; it takes no parameters and returns
     * nothing.
     */
    public static native void contentLayoutMoveUp();

    /**
     * Android delivers an Intent here when it reaches an existing instance; getIntent() keeps
     * returning the earlier Intent unless setIntent is called.
     */
    @Override
    public native void onNewIntent(Intent intent);

    /**
     * EventBus dispatches by parameter type, so a posted String reaches this method and a
     * GameEvent reaches the other event overload; ThreadMode.MAIN delivers on the Android main
     * thread, and only while this object is registered with an EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void event(String str);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void adevent(SessionRecord sessionRecord);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void event(GameEvent gameEvent);

    /**
     * init and test take no arguments and return nothing; whatever setup they perform happens in
     * native code.
     */
    public native void init();

    public native void test();

    /**
     * Takes two strings and returns nothing; with no Java body, its effect is defined entirely by
     * the native side.
     */
    public native void d(String str, String str2);

    public native boolean isSupportExit();

    /**
     * Native methods can return null for String results, so callers of getters such as getAppKey,
     * getChannel or getVerName should check before dereferencing.
     */
    public native String getAppKey();

    public native String getPrjid();

    public native String getChannel();

    public native String getSubChannel();

    public native String getVerName();

    public native String getLsn();

    /**
     * checkHasCutout returns a boolean and getScreenSafeRect a String whose format is fixed only
     * by the native implementation.
     */
    public native boolean checkHasCutout();

    public native String getScreenSafeRect();

    public native void setSceneName(String str);

    public native void requestGetSceneNameCallUnity();

    public native String getCLsn();

    public native void setDomainType(int i);

    /**
     * getDefaultFeeItem and getFeeItemByTypeAndId are overloaded on an int versus a String id, and
     * Java picks one at compile time from the static argument type; getDefaultFeeItem(null), for
     * example, binds to the String form because null cannot be an int.
     */
    public native String getDefaultFeeItem(int i);

    public native String getDefaultFeeItem(String str);

    public native String getDefaultFeeInfo();

    public native String getFeeInfoByType(int i);

    public native String getFeeItemByTypeAndId(int i, int i2);

    public native String getFeeItemByTypeAndId(int i, String value);

    public native int getDefaultPayType();

    public native void getBlackConfig(String str);

    public native void getHbGroupMsg(int i, String str);

    public native String getRemoteUrl(String str, String str2);

    public native String getHostUrl(String str, String str2);

    /**
     * orderPay has many overloads, and Java picks one at compile time from the count and static
     * types of the arguments. For example orderPay("a", 1) binds to (String, int) and orderPay(1,
     * "a") to (int, String), while orderPay(null, 1) also binds to (String, int) because null
     * cannot be an int.
     */
    public native void orderPay(String str);

    public native void orderPay(int i);

    public native void orderPay(String str, int i);

    public native void orderPay(int i, int i2);

    public native void orderPay(int i, String str);

    public native void orderPay(String str, String str2);

    public native void orderPayWithType(String str, int i, int i2, String str2);

    public native void orderPayWithType(int i, int i2, int i3, String str);

    /**
     * Takes HashMap<String, String> specifically; a caller holding the value as a general Map does
     * not match this overload and will not compile against it.
     */
    public native void orderPay(HashMap<String, String> params);

    public native void orderPay(int i, int i2, int i3, String str);

    public native void orderPay(String str, int i, String str2);

    public native void orderPay(int i, int i2, String str);

    /**
     * The eight- and nine-argument int-first overloads share their leading parameters, so the
     * argument count alone decides between them.
     */
    public native void orderPay(int i, int i2, String str, String str2, int i3, String str3, String str4, String str5);

    public native void orderPay(int i, int i2, String str, String str2, int i3, String str3, String str4, String str5, String str6);

    /**
     * This nine-argument form differs from the int-first nine-argument one only in the type of its
     * first parameter.
     */
    public native void orderPay(String str, int i, String str2, String str3, int i4, String str5, String str6, String str7, String str8);

    public native void orderPay(int i, HashMap<String, String> params);

    public native void orderPay(String str, int i, int i2, String str2);

    public native void checkOrderId(String str);

    public native void shockPhone();

    public native void getDhmInfo(String str);

    public native void replenishmentPayOrder();

    public native String consumePayOrder(String str);

    /**
     * gameSystemLogin has two 11-argument forms and one 12-argument form; the second and third
     * take a HashMap<String, String> as the eighth and ninth argument, so the argument count and
     * the map's position select the overload.
     */
    public native void gameSystemLogin(String str, String channel, String str3, int i, int i2, int i3, int i4, String openId, String str4, String unionId, String str5);

    public native void gameSystemLogin(String str, String openId, String unionId, int i, int i2, int i3, int i4, HashMap<String, String> hashMap, String str4, String unionId2, String str5);

    public native void gameSystemLogin(String str, String str2, String unionId, String str6, int i, int i2, int i3, int i4, HashMap<String, String> hashMap, String str3, String str4, String str5);

    /**
     * gameSystemQuery has a one-argument form and two 12-argument forms that differ only in
     * whether the ninth argument is a String or a HashMap<String, String>; a literal null there is
     * ambiguous and does not compile.
     */
    public native void gameSystemQuery(String userId);

    public native void gameSystemQuery(String userId, String str2, String str3, String str4, int i, int i2, int i3, int i4, String str5, String str6, String str7, String str8);

    public native void gameSystemQuery(String userId, String str2, String str3, String str4, int i, int i2, int i3, int i4, HashMap<String, String> hashMap, String str5, String str6, String str7);

    public native void gameSystemRegister(String userId, String openId, String unionId, int i, int i2, int i3, int i4, HashMap<String, String> hashMap, String str2, String unionId2, String str3);

    public native void gameSystemBind(String userId, String openId, String unionId, String channel, String openId2, int i);

    /**
     * The two gameSystemReport forms differ only in the fifth argument, String or HashMap<String,
     * String>, so passing a literal null there is ambiguous and does not compile.
     */
    public native void gameSystemReport(String userId, int i, int i2, int i3, String str, String remark, String str2);

    public native void gameSystemReport(String userId, int i, int i2, int i3, HashMap<String, String> hashMap, String str, String str2);

    public native void setGameSystemUrl(String str);

    /**
     * The two setGameSystemUrl overloads are selected by argument count, one string or two.
     */
    public native void setGameSystemUrl(String url, String currency);

    public native void netCashAwardCoins(int i);

    /**
     * netCashGetRequireWithDraw is overloaded on its third argument, float here and int further
     * down; an int literal picks the int form as an exact match, while 5f or a float variable
     * picks this one.
     */
    public native void netCashGetRequireWithDraw(String requestId, String userId, float amount);

    public native void netCashGetRecordRequire(String str);

    /**
     * netCashWithdraw and netCashLimitWithdraw each have an (int, float) and a (String, int,
     * float) form; a leading String requestId selects the three-argument form. Float amounts hold
     * a value such as 0.1 only approximately.
     */
    public native void netCashWithdraw(int value, float amount);

    public native void netCashWithdraw(String requestId, int value, float amount);

    public native void netCashAliWithDraw(String str, String str2, String str3, float amount, String str4, String str5, String str6);

    public native void netCashBindAL(String str);

    public native void netCashBindWX(String str, String str2, String str3, String str4);

    public native void netCashCustomWithDraw(String str, float amount);

    public native void netCashEnterWallet();

    public native void netCashGetCoins();

    public native void netCashGetNewWithDraw(String requestId, String userId, float amount);

    public native void netCashGetPiggly();

    public native void netCashGetPigglyInfo();

    public native void netCashGetWithDrawConfig();

    public native void netCashLimitWithdraw(int value, float amount);

    public native void netCashLimitWithdraw(String requestId, int value, float amount);

    public native void netCashLogin();

    public native void netCashQuickAward(int i, String str, int i2);

    public native void netCashWXLogin(String str, String str2, String str3, String str4);

    public native void netCashWithDrawCoins(String requestId, int value, float amount);

    public native void pullLaunchAppList(String list);

    public native void getSurveyVerForNet();

    public native void getSurveyWinConfig();

    public native void getProdouctData();

    public native void updateOrderState(String str);

    public native void getVerForNet();

    public native String getNativeData(String str);

    public native String getLaunchOption();

    public native void requestGetNodeInfoCallUnity();

    public native void inviteLogin();

    public native void inviteVisit();

    public native void inviteShare();

    public native void inviteADReport(int totalCoins);

    public native void invitePassReport(int i);

    public native void inviteWithDraw(int value, float amount);

    public native void openMiniProgram(String appId, String path);


    public native void closeAutoPos(String value);

    public native void showPayFailDialog();

    public native String nativeGetConfigString();

    public native void openAutoPos(String value);

    public native void setTrackArtifact(String value);

    public native void setPayZfbFirst();

    public native void setPayWxFirst();

    public native void startLevel(String levelId);

    public native int getBannerHeight(String type);

    public native void sumbitRankData(String nickName, int levelId, int seriesNumber, int exp, int vipLevel);

    public native void setCommonParameter(String info);

    public native void setTjParameter(String info);

    public native void getGameNoticeConfig();

    public native void getLoginNoticeConfig();

    public native void openRank();

    public native void orderPay(String productId, int quantity, String channel, String productName, int price, String extraInfo, String payType, String seriesNumber);

    public native void netCashGetUserInfo(String requestId, String userId);

    public native void getChatList();

    public native void getCashConfig();

    public native void getInviteInfo();

    public native void getUnshippedOrderListInThread();

    public native void getProdouctDataV3();

    public native void updateOrderStateV3(String str);

    public native void getOrderDataV3(String str);

    public native void getLostOrderDataV3();

    public native void getIntegralData();

    public native void reportIntegral(String str);

    public native void getOrderData(String str);

    public native void getLostOrderData();

    public native String getPkgName();

    public native String getAutoNodeInfo();

    public native String getIp();

    public native String getAppName();

    public native String getUuid();

    public native void openFeedback();

    public native void openFeedback(String str);

    public native void exposure(String option, String nickName);

    /**
     * These return String arrays produced by native code, which may be null or empty, so check
     * before indexing.
     */
    public native String[] GetLostTradeIdList();

    public native String[] GetLostTradeInfoList();

    public native void getWeChatInfo(int value);

    public native void finishLevel(String levelId, String imgUrl);

    public native void closeAccount();

    public native void failLevel(String levelId, String imgUrl);

    public native void wordFilterUpdate();

    public native void unshippedCallUnity(String str, String str2);

    public native void accountLevelUnity(String str);

    public native void loginResultCallUnity(boolean result);

    public native void boxCallUnity(int i, String str);

    public native void coolSplashCallUnity(String str, String str2);

    public native void authCertifyCallUnity(String str);

    public native void AdResultCall(boolean value, SessionRecord record);

    public native void abConfigCallUnity(String info);

    public native void reportAbTestAction(String info);

    /**
     * Returns a primitive int[] while payList holds boxed Integer values; from Java's side they
     * are distinct objects.
     */
    public native int[] GetPayList();

    /**
     * ClearPayList takes an int while ClearTradeIdList and ClearTradeInfoList take Strings,
     * matching the element types of payList, tradeList and tradeInfoList.
     */
    public native void ClearPayList(int i);

    public native void ClearTradeIdList(String str);

    public native void ClearTradeInfoList(String str);

    public native boolean redeemEnable();

    public native void OpenWebGLGame(String str);

    public native void PayResultCallUnity(String productId, String price, String name, String merchantId);

    public native void cashMoney(int i, String str, String str2, float v, int i1);

    public native void requestCashInfoCallUnity(int i, int i2, String str);

    /**
     * Takes the duration as a long, so values above Integer.MAX_VALUE pass without overflow.
     */
    public native void shockPhoneTime(long t);

    public native void checkAndShowDialogIfBlacklist();

    public native void upLoadFile(String str, String str2);

    public native void requestAliyunOSSCallUnity(String path, boolean result);

    public native void registerBoxCallback(ShareListener listener);

    public native void getUserSysInfo(String str);

    public native void loginAndGetUserInfo(int i);

    public native void useCDKey(String str);

    public native void requestApkUpdateCallUnity(String str);

    public native int authState();

    public native boolean identityCardVerification(String str);

    public native void openNewIntegralActivity(String value);

    public native void openNewIntegralActivityV3(String value);

    public native void questionnaireUnity(boolean value);

    public native int getCurBatteryLev();

    public native void reportUserGameInfo(String str, String s, int i, String str4, String str5, String str6, int i2, int i3, String str7);

    public native String wordFilter(String info);

    public native void AdClickedCall(String str);

    public native void applicationExit();

    public native void downloadApp(String url);

    public native void onAdStart(boolean value, String str);

    public native void getAccountLevel();

    public native void setALiYunUpData(String key);

    public native void getMailConfig(String str);

    public native void openIntegralActivity();

    public native void reportUserData(String data);

    public native void getAccountInfo();

    public native void setAccountId(String str);

    public native boolean openNotificationSettings();

    public native boolean isAdBeOpenInLevel(String s, int i);

    public native void getReportUserData();

    public native void openAuth();

    public native String getConfigVigameValue(String key);

    public native String getConfigValue(String value);

    public native String getCustomSwitch(String value);

    public native String getAdPositionParam(String str, String str2);

    public native String getAssetsFileData(String str);

    public native void closeAd(String value);

    public native void kafkaReport(int i, String str);

    public native void pvpLogin(String userId, String str, String str3);

    public native void pvpWithDrawList(int page, int count);

    public native void pvpReceiveAward(String info);

    public native void pvpWithDraw(String str);

    public native void pvpGameStart(String str);

    public native void pvpAdReport(int totalCoins);

    public native void pvpBindWX(String userId, String code, String token);

    public native void pvpTicketReport(int count, int mode);

    public native void requestPvpInfoCallUnity(int i, String str, String s1);

    public native String getXyxConfigString();

    public native void requestXyxConfig(String key);

    public native boolean isAdReady(String value);

    public native void openAd(String option);

    /**
     * openAd comes in one- and five-argument forms and openYsAd in five- and six-argument forms;
     * the five-argument shape is option, id, position, width, height, and openYsAd's six-argument
     * form adds a trailing int.
     */
    public native void openAd(String option, int id, int position, int width, int height);

    public native void openYsAd(String option, int id, int position, int width, int height);

    public native void openYsAd(String option, int id, int position, int width, int height, int i);

    public native void xyxAdClickExposure(boolean value, String result);

    public native void setNodeInfo(String value);

    public native String getUpdateInfo();

    /**
     * share(String) and share(HashMap<String, String>) differ by parameter type; share(null) is
     * ambiguous between them and does not compile.
     */
    public native void share(String content);

    public native void share(HashMap<String, String> params);

    public native void showToast(String msg);

    public native void showTipDialog(String s, String s1);

    public native void openPrivacyPolicy();

    public native void openUserAgreement();

    public native void openDialogWeb(String s, String url);

    public native void openUserAgreementByWeb();

    public native void openUrl(String url);

    public native void openInnerUrl(String url);

    public native void openActivityWeb(String s, String url);

    public native void openActivityPage();

    public native void openActivityNotice();

    public native void certification(String str, String str2);

    public native void requestIntegralDataCallUnity(String str, String json);

    public native String getAndroidId();

    public native void hideUpdateWin();

    public native void getInviteDevoteList(int i, int i2);

    public native void inviteBindWX(String str, String openId, String unionId, String name);

    public native void getInviteDrawList(int i, int i2);

    public native void inviteGetRankInfo();

    public native void requestInviteInfoCallUnity(int i, String str, String s1);

    /**
     * The int overload of netCashGetRequireWithDraw; Java picks it for int arguments in preference
     * to the float form declared earlier.
     */
    public native void netCashGetRequireWithDraw(String requestId, String userId, int totalCoins);

    public native void reportBalance(int value, int count);

    public native void openAppraise();

    public native void openFeedback(String str, String contact);

    /**
     * The third parameter is a long, so an int argument is widened to fit; the trailing map is a
     * HashMap<String, String>.
     */
    public native void notifyNotification(int i, String str, long j, int i2, HashMap<String, String> params);

    /**
     * getKeyEnable and setKeyEnable form a getter and setter pair by name, as do
     * getConsumeOrderSwitch and setConsumeOrderSwitch and the hide-ad flag pair, but this class
     * declares no Java field behind any of them.
     */
    public native boolean getKeyEnable();

    public native void openUserAgreementNoCompany();

    public native void msgAdResultCall(String s);

    public native String getOpenGLVersion();

    public native int getNetState();

    public native void setHideAdFlag(int value);

    public native String getCity();

    public native String getCountry();

    public native long getElapsedRealtime();

    public native String getTasksActvitys();

    public native int getMarketType();

    public native String getUnshippedOrderList();

    public native void getUserInfo(int i);

    public native String getImei();

    public native String getDnid();

    public native boolean isPayReady();

    public native boolean isPatch();

    public native void initGameConfig(int i);

    public native void requestGameParamCallUnity(String str, int i);

    public native String getImsi();

    public native String getWifiSSID();

    public native String getLanguage();

    public native String getSignature();

    public native boolean getConsumeOrderSwitch();

    public native void setConsumeOrderSwitch(boolean value);

    public native void getUserInfoResultCallUnity(boolean value, String data);

    public native int getSurveyResState();

    public native int getQuestionResState();

    public native void getQuestionWinConfig();

    public native void openQuestionnaire(String str);

    public native void openQuestionH5(String str);

    public native void openSurveyH5(String str);

    public native void requestQuestionCallUnity(String str, String str2);

    public native void requestSurveyCallUnity(String str, String str2);

    public native boolean isMoreGameBtn();

    public native void openMoreGame();

    public native void openExitGame();

    public native void openMarket(String pkg);

    public native void openMarketPlus(String pkg, String str);

    public native void requestNetCashInfoCallUnity(int i, String str, String s1);

    public native void requestHbGroupInfoCallUnity(int i, String str, String s1);

    public native String getRedPacketSwitch();

    public native int getVideoLimitOpenNum();

    public native void updateADCfg();

    public native void onPageEnd(String json);

    public native void onPageStart(String jso);

    public native void login(int i);

    public native String getAppid();

    public native void setGameName(String str);

    public native void gameHolidays();

    public native boolean isAdTypeExist(String value);

    public native boolean getAuditSwitch();

    public native int getMusicVolume();

    public native String getBuyChannel();

    public native String getBuyUserId();

    public native boolean CDKeyIsSupport();

    public native void requestPushInfoCallUnity(boolean value);

    public native void requestPermissions(String permission);

    public native int getChargeStatus();

    public native int getHideAdFlag();

    public native int getGiftCtrlFlagUse(int i);

    public native boolean isExistModule(String value);

    public native boolean isSupportSocialAgent(int i);

    public native int getButtonType(int i);

    public native int getIsHarmonyOs();

    public native void setAuthForceClose(boolean value);

    public native void setDebug(boolean value);

    public native void setLogFlag(boolean value);

    public native void showCdKeyDialog(String str);

    public native void showYXDebugDialog();

    public native void closeMSGAD(String value);

    public native boolean isBillingPointExist(String value);

    public native void showMsgAD(String s, String s1);

    public native void openClientCenter(String str, String openId, boolean unionId);

    public native void openWxCustomer(String str, String str2);

    public native void openWxCustomerResultCallUnity(String str, String str2);

    public native void setKeyEnable(boolean value);

    public native void openDB();

    public native void reportUserDataCallUnity(String json, int i, String reason);

    public native String getOaid();

    /**
     * openDeepLink and openZfbDp return int status codes whose meaning is defined only by the
     * native implementation.
     */
    public native int openDeepLink(String str);

    /**
     * grantedPermission returns a boolean for one permission string, and requestPermissions also
     * takes a single String rather than an array.
     */
    public native boolean grantedPermission(String permission);

    public native int openZfbDp();

    public native void requestCDKeyCallUnity(String result, String key, String str2);

    public native void ohayooGetAbConfig(String str);

    public native void ohayooInitCallBack(String str, String str2, String str3, String str4, String str5);

    public native void ohayooSetInitCallback();

    /**
     * TJCustomEvent takes one String, two Strings, or a String plus a HashMap<String, String>;
     * TJCustomEvent(s, null) is ambiguous between the last two and does not compile.
     */
    public native void TJCustomEvent(String str);

    public native void TJCustomEvent(String str, String evt);

    public native void TJCustomEvent(String str, HashMap<String, String> params);

    /**
     * TJEventValue differs only in whether the middle argument is a String or a HashMap<String,
     * String>, with the same null ambiguity as TJCustomEvent.
     */
    public native void TJEventValue(String str, String evt, int i);

    public native void TJEventValue(String str, HashMap<String, String> params, int i);

    public native void TJProfileSignIn(String str, String str2);

    public native void TJProfileSignOff();

    /**
     * TJPay(double, double, int) versus TJPay(String, String, int): numeric first arguments pick
     * the double form with int values widened, so TJPay(6, 1, 1) passes 6.0 and 1.0.
     */
    public native void TJPay(double i, double i1, int i2);

    public native void TJPay(String str, String evt, int i);

    /**
     * TJPayAndBuy splits the same way: a numeric first argument selects the double form, a String
     * first argument the String form.
     */
    public native void TJPayAndBuy(double i, String evt, int i2, double i3, int i4);

    public native void TJPayAndBuy(String str, String evt, int i, String evt2, int i2);

    public native void TJBuy(String str, int i, double i1);

    public native void TJUse(String str, int i, double i1);

    /**
     * TJBonus is selected by count: two numeric arguments bind to (double, int), and four bind to
     * (String, int, double, int).
     */
    public native void TJBonus(double i, int i1);

    public native void TJBonus(String str, int i, double i1, int i2);

    public native void TJChargeResult(String dataJSON);

    public native void TJPayCharge(String str, int i, int i1);

}
