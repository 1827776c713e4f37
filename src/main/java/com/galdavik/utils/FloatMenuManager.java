/*
 * Shows a floating button over a recognised game activity, with a popup menu beside it for
 * agreement, privacy, email, more-games, notice and music actions. showFloat polls after a delay
 * until the current activity matches a configured game activity. showFloatView then builds the
 * FloatView, inflates the menu through initPopWindow and initView, and briefly shows the menu
 * invisibly so it gets measured. All state is static and shared: the float view, the popup, the
 * x/y offsets, the isShowingPopMenu flag and a queue of pending auto-dismiss timer tasks. Each
 * menu opening queues a task that closes it after POP_WINDOW_DISMISS_TIME, and clicks cancel
 * pending tasks first.
 */
package com.galdavik.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.ui.GameSdk;
import com.galdavik.views.TipHelper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.AppCore;

import logging.Logger;
import app.config.MainThread;
import app.dialog.AgreementManager;

import codec.Codec;

import decoder.StringDecoder;
import decoder.StringDecryptor;

public class FloatMenuManager {
    /**
     * Caps the polling in showFloat: mInitTimes is incremented before this check, so at most 9
     * delayed checks are ever posted, and the tenth call returns at once.
     */
    private static final int MAX_INIT_TIMES = 10;
    private static FloatView mFloatView = null;
    private static int mFloatXOff = 0;
    private static int mFloatYOff = 0;
    /**
     * Passed to hiddenFloat2 when the menu closes by auto-dismiss or by a second click on the
     * float.
     */
    public static final long FLOAT_VIEW_HIDDEN_TIME = 1000;
    /**
     * Delay before firstShowFloat runs; firstShow waits this plus 1000 ms, so the first menu
     * opening comes one second after the float's first show.
     */
    public static final long FIRST_SHOW_TIME = 3000;
    /**
     * Auto-dismiss delay of 5000 ms, measured from the latest schedule call.
     */
    public static final long POP_WINDOW_DISMISS_TIME = 3000 + 2000;

    /**
     * Converted by dip2px in initShowForSize, so at density 3 the float is 165 px square (55 * 3 +
     * 0.5 = 165.5, truncated).
     */
    public static int mFlotViewSize = 55;//dp
    /**
     * Gap added to the x offset so the popup does not touch the float, on whichever side it opens.
     */
    private final static int mFlotViewSpace = 10;//dp
    /**
     * Set true only in popMenu and false only in dismissPopWindow when the popup was showing;
     * FloatTouchListener also refreshes it from the popup on each move event, and the float's
     * click handler reads it to decide between opening and closing.
     */
    private static boolean isShowingPopMenu = false;
    private static View mUnionDialogView;
    private static PopupWindow mUnionPopWindow;
    private static View mContentView;
    private static TextView mEmailTxt, mNotiveTxt, mMoreGameTxt, mPrivacyTxt, mAgreeTxt;
    private static TextView mMusicTxt;
    private static View mBtnEmail, mBtnNotice, mBtnMoreGame, mBtnPrivacy, mBtnAgreement, mBtnMusic;
    private static ImageView mEmailImg, mNotiveImg, mMoreGameImg, mAgreeImg, mPrivacyImg, mMusicImg;
    /**
     * Holds auto-dismiss tasks that have been scheduled but not yet run; each task removes itself
     * when it runs, and clearPopWindowDismissQeque cancels and drops the rest.
     */
    private static ConcurrentLinkedQueue<TimerTask> mPopWindowDismissQeque = new ConcurrentLinkedQueue<>();
    /**
     * java.util.Timer runs its tasks on its own background thread, which is why dismissPopWindow
     * posts its work to the main thread.
     */
    private static Timer mTimer = new Timer();
    /**
     * Guards showFloatView so the float and popup are built only once, even if showFloat's retries
     * or a direct call reach it again.
     */
    private static boolean showed = false;
    private static int mInitTimes = 0;
    private static final String TAG = StringDecoder.decode(new byte[]{}, 140);
    /**
     * Cache for checkChannel; 0 means not yet probed, while an undetected channel returns -1
     * without being stored, so probing repeats on the next call.
     */
    private static int mCurrentChannel;
    /**
     * Count of visible menu entries, starting from a baseline of 2; initPopMenuVisible adds one
     * per optional entry it reveals, and adjustMenuViewSize shrinks icons and text once it reaches
     * 4.
     */
    private static int mVisibleCnt = 2;

    /**
     * Each call counts toward MAX_INIT_TIMES. After 5000 ms it looks up the running activity and
     * gives up without retrying if there is none usable. If an activity exists but is not the game
     * activity, it calls itself again to retry five seconds later.
     */
    public static void showFloat() {
        mInitTimes++;
        if (mInitTimes >= MAX_INIT_TIMES) {
            return;
        }
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                Pair<Boolean, Activity> pair = getRunningActivity();
                boolean flag = pair.first;
                if (!flag) return;
                Activity activity = pair.second;
                if (!checkGameActivity(activity)) {
                    Logger.logError(StringDecoder.decode(new byte[]{}, 23), StringDecryptor.decode(new byte[]{}, 0));
                    showFloat();
                    return;
                }
                showFloatView(activity);
            }
        }, 5000);
    }

    /**
     * Public entry that skips the game-activity check. If the content view is missing it returns
     * without setting showed, so a later call can still succeed. The setup is posted to the
     * content view so it runs on that view's UI thread.
     */
    public static void showFloatView(Activity activity) {
        if (showed) return;
        mContentView = activity.findViewById(android.R.id.content);
        if (mContentView == null) return;
        showed = true;
        mContentView.post(new Runnable() {
            @Override
            public void run() {
                Logger.logError(StringDecryptor.decode(new byte[]{}, 88), StringDecryptor.decode(new byte[]{}, 94) + activity.getClass().getName());
                mFloatView = new FloatView(activity);
                mFloatView.loadFloatInitPosition();
                mFloatView.setOnTouchListener(new FloatTouchListener());
                // initPopWindow must come after the FloatView exists, because its touch
                // interceptor and the posted initDefaultXy read mFloatView.
                initFloatViewOnClick();
                //do something while popwind calc size when first show;
                initPopWindow();
                // Needs mUnionPopWindow, which initPopWindow has just created.
                initShowForSize();
                MainThread.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFloatView.firstShowFloat();
                    }
                }, FIRST_SHOW_TIME);
            }
        });
    }


    /**
     * Reveals the optional menu entries and counts them. Email appears for channels 1001 or 1002,
     * or when a configured value is non-empty. More-games appears only for 1001, music when
     * MusicHelper.openBgMusic returns true, and notice when isShowNotice does. Example: channel
     * 1001 with music supported and no notice gives 2 + 1 + 1 + 1 = 5.
     */
    private static void initPopMenuVisible() {
        int channel = checkChannel();
        String email = GameSdk.getInstance().getConfigVigameValue(StringDecoder.decode(new byte[]{}, 62));
        if (channel == 1001 || channel == 1002 || (!TextUtils.isEmpty(email))) {
            mBtnEmail.setVisibility(View.VISIBLE);
            mVisibleCnt += 1;
        }
        if (channel == 1001) {
            mBtnMoreGame.setVisibility(View.VISIBLE);
            mVisibleCnt += 1;
        }
        boolean isSupport = MusicHelper.openBgMusic();
        if (isSupport) {
            mVisibleCnt += 1;
            mBtnMusic.setVisibility(View.VISIBLE);
        }
        if (isShowNotice()) {
            mVisibleCnt += 1;
            mBtnNotice.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Default is a 25 dp icon with 12 sp text; with 4 visible entries it is 22 dp and 10 sp, and
     * with 5 or more, 18 dp and 7 sp. Example: mVisibleCnt 5 at density 2 gives 36 px icons and 7
     * sp labels.
     */
    private static void adjustMenuViewSize() {
        int size = dip2px(AppCore.getInstance().getContext(), 25);
        int fontSize = 12;
        if (mVisibleCnt >= 5) {
            size = dip2px(AppCore.getInstance().getContext(), 18);
            fontSize = 12 - 5;
        } else if (mVisibleCnt >= 4) {
            size = dip2px(AppCore.getInstance().getContext(), 22);
            fontSize = 12 - 2;
        }

        // Each icon's existing layout params are changed and set back, which makes the view lay
        // out again at the new size.
        ViewGroup.LayoutParams layoutParams = mMusicImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mMusicImg.setLayoutParams(layoutParams);

        layoutParams = mAgreeImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mAgreeImg.setLayoutParams(layoutParams);

        layoutParams = mPrivacyImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mPrivacyImg.setLayoutParams(layoutParams);

        layoutParams = mEmailImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mEmailImg.setLayoutParams(layoutParams);

        layoutParams = mMoreGameImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mMoreGameImg.setLayoutParams(layoutParams);

        layoutParams = mNotiveImg.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mNotiveImg.setLayoutParams(layoutParams);

        // setTextSize with a single float argument uses scaled pixels.
        mAgreeTxt.setTextSize(fontSize);
        mPrivacyTxt.setTextSize(fontSize);
        mEmailTxt.setTextSize(fontSize);
        mMoreGameTxt.setTextSize(fontSize);
        mNotiveTxt.setTextSize(fontSize);
        mMusicTxt.setTextSize(fontSize);
    }

    /**
     * Resolves every id by resource name through ResourceIdHelper at run time, binds the static
     * view fields, then sets visibility and size before wiring clicks. Most buttons close the
     * popup before acting; music keeps it open.
     */
    private static void initView(View retView) {

        int btnAgreementId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 176));
        int btnEmailId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 80));
        int btnMoreGameId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 94));
        int btnPrivacyId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 229));
        int btnMusicId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 41));
        int imgMusicId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 230));
        int btnNoticeId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 187));
        int imgAgreeId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 171));
        int imgPrivacyId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 77));
        int imgEmailId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 199));
        int imgMoreGameId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 163));
        int imgNoticeId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 174));
        int txtAgreeId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 149));
        int txtPrivacyId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 30));
        int txtEmailId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 99));
        int txtMoreGameId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 186));
        int txtNoticeId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 7));
        int txtMusicId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 207));


        // findViewById returns null for an id missing from the inflated layout, and the listener
        // and sizing calls below would then throw.
        mBtnAgreement = retView.findViewById(btnAgreementId);
        mBtnEmail = retView.findViewById(btnEmailId);
        mBtnMoreGame = retView.findViewById(btnMoreGameId);
        mBtnPrivacy = retView.findViewById(btnPrivacyId);
        mBtnMusic = retView.findViewById(btnMusicId);
        mBtnNotice = retView.findViewById(btnNoticeId);
        mMusicImg = (ImageView) retView.findViewById(imgMusicId);
        mAgreeImg = (ImageView) retView.findViewById(imgAgreeId);
        mPrivacyImg = (ImageView) retView.findViewById(imgPrivacyId);
        mEmailImg = (ImageView) retView.findViewById(imgEmailId);
        mMoreGameImg = (ImageView) retView.findViewById(imgMoreGameId);
        mNotiveImg = (ImageView) retView.findViewById(imgNoticeId);
        mAgreeTxt = (TextView) retView.findViewById(txtAgreeId);
        mPrivacyTxt = (TextView) retView.findViewById(txtPrivacyId);
        mEmailTxt = (TextView) retView.findViewById(txtEmailId);
        mMoreGameTxt = (TextView) retView.findViewById(txtMoreGameId);
        mNotiveTxt = (TextView) retView.findViewById(txtNoticeId);
        mMusicTxt = (TextView) retView.findViewById(txtMusicId);

        // Visibility must be settled first, because adjustMenuViewSize sizes by the count it
        // produces.
        initPopMenuVisible();
        adjustMenuViewSize();

        mBtnAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                GameSdk.getInstance().openUserAgreement();
            }
        });

        mBtnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Instead of closing the menu, the music toggle restarts the auto-dismiss
                // countdown, so the menu stays open another five seconds after each tap.
                clearPopWindowDismissQeque();
                schedule();
                MusicHelper.openMusicSw(new MusicHelper.MusicListener() {
                    @Override
                    public void onMusic(boolean isPlaying) {
                        // The listener reports the new playing state, and the label and icon are
                        // switched to match it.
                        if (isPlaying) {
                            mMusicTxt.setText(StringDecryptor.decode(new byte[]{}, 92));
                            mMusicImg.setImageResource(ResourceIdHelper.getDrawableId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 162)));
                        } else {
                            mMusicTxt.setText(StringDecryptor.decode(new byte[]{}, 82));
                            mMusicImg.setImageResource(ResourceIdHelper.getDrawableId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 17)));
                        }
                    }
                });
            }
        });

        mBtnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                // The address starts from one config key and is replaced by a second key's value
                // when that is non-empty. If both are empty, a fixed fallback string is used.
                String emailKey = StringDecryptor.decode(new byte[]{}, 69);
                String email = GameSdk.getInstance().getConfigVigameValue(emailKey);
                String overrideEmail = GameSdk.getInstance().getConfigVigameValue(StringDecryptor.decode(new byte[]{}, 155));
                if (!TextUtils.isEmpty(overrideEmail)) {
                    email = overrideEmail;
                }
                if (TextUtils.isEmpty(email)) {
                    email = StringDecoder.decode(new byte[]{}, 62);
                }
                // Uses the app's current activity at click time rather than the activity the float
                // was built on.
                new TipHelper(AppCore.getInstance().getCurrentActivity()).showTip2(StringDecryptor.decode(new byte[]{}, 181), email);
            }
        });

        mBtnMoreGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                GameSdk.getInstance().openMoreGame();
            }
        });

        mBtnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                GameSdk.getInstance().openPrivacyPolicy();
            }
        });

        mBtnNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                showNoticeDialog(AppCore.getInstance().getCurrentActivity());
            }
        });

    }

    /**
     * True only when the resolved value is non-empty and equals a fixed string ignoring case; a
     * null or empty value gives false.
     */
    public static boolean isShowNotice() {
        String noticeValue = AgreementManager.getInstance().resolveUrl(StringDecoder.decode(new byte[]{}, 68));
        if (TextUtils.isEmpty(noticeValue)) return false;
        return noticeValue.equalsIgnoreCase(StringDecryptor.decode(new byte[]{}, 21));
    }

    /**
     * The dialog cannot be closed with back or an outside touch, so tapping the notice text is the
     * only way to close it shown here. Its window is sized after show() to 90% of the screen
     * width, for example 972 px on a 1080 px screen, with content height.
     */
    private static void showNoticeDialog(final Activity activity) {
        int style = ResourceIdHelper.getStyleId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 250));
        int txtId = ResourceIdHelper.getId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 164));
        int layout = ResourceIdHelper.getLayoutId(activity, StringDecryptor.decode(new byte[]{}, 124));
        Logger.logError(StringDecryptor.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 3) + style + StringDecryptor.decode(new byte[]{}, 69) + layout + StringDecoder.decode(new byte[]{}, 40) + txtId);
        final Dialog noticeDialog = new Dialog(activity, style);
        final View retDialogView = LayoutInflater.from(activity).inflate(layout, null);
        TextView noticeTxt = retDialogView.findViewById(txtId);
        noticeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDialog.isShowing())
                    noticeDialog.dismiss();
            }
        });
        noticeDialog.setContentView(retDialogView);
        noticeDialog.setCancelable(false);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.show();
        Window dialogWindow = noticeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Inflates the menu with the app context and wraps it in a non-focusable popup, so key focus
     * stays with the game. Outside touches are enabled with a transparent background so the
     * interceptor below receives ACTION_OUTSIDE.
     */
    private static void initPopWindow() {
        Context context = AppCore.getInstance().getContext();
        int unionDialogViewId = ResourceIdHelper.getLayoutId(context, StringDecoder.decode(new byte[]{}, 80));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mUnionDialogView = layoutInflater.inflate(unionDialogViewId, null, false);
        initView(mUnionDialogView);

        mUnionPopWindow = new PopupWindow(mUnionDialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mUnionPopWindow.setOutsideTouchable(true);
        mUnionPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mUnionPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 弹窗的宽高在布局完成后才可用，此时再计算默认偏移
        mUnionDialogView.post(new Runnable() {
            @Override
            public void run() {
                initDefaultXy();
            }
        });

        mUnionPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_OUTSIDE) {
                    Logger.logError(StringDecryptor.decode(new byte[]{}, 119), StringDecryptor.decode(new byte[]{}, 70));
                    // Waits 200 ms, then closes the menu and hides the float after 50 ms, but only
                    // if the float is not already hidden and the popup is still showing.
                    MainThread.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger.logError(StringDecoder.decode(new byte[]{}, 106), StringDecryptor.decode(new byte[]{}, 205));
                            if (!mFloatView.isHidden()) {
                                if (mUnionPopWindow.isShowing()) {
                                    dismissPopWindow();
                                    mFloatView.hiddenFloat2(50);
                                }
                            }
                        }
                    }, 200);
                    // Consuming the outside event stops PopupWindow's own outside-touch dismissal,
                    // leaving the delayed check above to decide.
                    return true;
                }
                return false;
            }
        });

        // Queues the first real opening of the menu; it runs after initShowForSize has measured
        // the popup.
        firstShow();
    }

    /**
     * Computes offsets for showAsDropDown anchored on the float. On the right edge, x is the
     * negative of the popup width plus the gap, for example width 300 gives -310. On the left, x
     * is the float width plus the gap, for example 165 + 10 = 175. For y, with float height 165
     * and popup height 400: -165 + (-(235) / 2) = -165 - 117 = -282.
     */
    private static void initDefaultXy() {
        if (mFloatView.isRightFloat()) {
            Logger.logError(StringDecryptor.decode(new byte[]{}, 53), StringDecryptor.decode(new byte[]{}, 86));
            mFloatXOff = -(mUnionDialogView.getWidth() + mFlotViewSpace);
        } else {
            Logger.logError(StringDecoder.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 125));
            mFloatXOff = mFloatView.mWidth + mFlotViewSpace;
        }
        // Subtracting the float height lifts the popup from below the anchor to its top, and the
        // second term centers it vertically on the float.
        mFloatYOff = -mFloatView.mHeight + -(mUnionDialogView.getHeight() - mFloatView.getHeight()) / 2;
        Logger.logError(StringDecryptor.decode(new byte[]{}, 92), StringDecryptor.decode(new byte[]{}, 203) + mFloatXOff + StringDecoder.decode(new byte[]{}, 65) + mFloatYOff +
                StringDecryptor.decode(new byte[]{}, 110) + mFloatView.mWidth + StringDecryptor.decode(new byte[]{}, 105) + mFloatView.mHeight +
                StringDecryptor.decode(new byte[]{}, 53) + mUnionDialogView.getWidth() + StringDecoder.decode(new byte[]{}, 168) + mUnionDialogView.getHeight() + StringDecoder.decode(new byte[]{}, 199) + mFloatView.isRightFloat());
    }

    /**
     * Sizes the float, then shows the popup as INVISIBLE at half the screen height below the
     * content view. This attaches and measures the popup, so the initDefaultXy runnable posted in
     * initPopWindow runs with real width and height. The popup is closed again after 1500 ms.
     */
    private static void initShowForSize() {
        int floatViewSize = dip2px(AppCore.getInstance().getContext(), mFlotViewSize);
        mFloatView.initFloat(floatViewSize, floatViewSize);
        mFloatView.setClickable(false);
        int yOff =  mFloatView.mScreenHeight/2;
        mUnionPopWindow.showAsDropDown(mContentView, 0, yOff);
        mUnionDialogView.setVisibility(View.INVISIBLE);
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPopWindow();
            }
        }, 1500);
    }

    /**
     * Returns 0 until the menu view has been laid out by initShowForSize.
     */
    public static int getPopMenuHeight() {
        return mUnionDialogView.getHeight();
    }

    public static int getPopMenuWidth() {
        return mUnionDialogView.getWidth();
    }

    /**
     * Always posts to the main thread because it is called from Timer tasks as well as UI
     * callbacks; the flag is cleared only when a popup was actually showing.
     */
    public static void dismissPopWindow() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (mUnionPopWindow.isShowing()) {
                    mUnionPopWindow.dismiss();
                    isShowingPopMenu = false;
                }
            }
        });
    }

    /**
     * After FIRST_SHOW_TIME plus 1000 ms it opens the menu at the offsets from initDefaultXy,
     * unless the float is hidden. The auto-dismiss task is scheduled either way.
     */
    private static void firstShow() {
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mFloatView.isHidden()) {
                    Logger.logError(StringDecryptor.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 153) + mFloatXOff + StringDecryptor.decode(new byte[]{}, 52) + mFloatYOff);
                    popMenu(mFloatXOff, mFloatYOff);
                }
                schedule();
            }
        }, FIRST_SHOW_TIME + 1000);
    }

    /**
     * Each task removes itself from the queue first, so a later clear does not try to cancel tasks
     * that have already run.
     */
    private static TimerTask genDismissTask() {
        return new TimerTask() {
            @Override
            public void run() {
                mPopWindowDismissQeque.remove(this);
                dismissPopWindow();
                mFloatView.hiddenFloat2(FLOAT_VIEW_HIDDEN_TIME);
            }
        };
    }

    /**
     * A fresh TimerTask is built each time because java.util.Timer rejects a task that was already
     * scheduled.
     */
    private static void schedule() {
        TimerTask dismissTask = genDismissTask();
        mPopWindowDismissQeque.add(dismissTask);
        mTimer.schedule(dismissTask, POP_WINDOW_DISMISS_TIME);
    }

    /**
     * Cancelled tasks never run, so they never remove themselves; the clear after the loop drops
     * them.
     */
    private static void clearPopWindowDismissQeque() {
        if (mPopWindowDismissQeque.isEmpty()) return;
        for (TimerTask task : mPopWindowDismissQeque) {
            if (task != null)
                task.cancel();
        }
        mPopWindowDismissQeque.clear();
    }

    /**
     * Probes fixed class names in order; the first one loadable sets and caches the channel (1001
     * to 1005). If none loads, it returns -1.
     */
    private static int checkChannel() {
        if (mCurrentChannel > 0) return mCurrentChannel;
        if (checkClass(StringDecoder.decode(new byte[]{}, 92))) {
            mCurrentChannel = 1001;
            return mCurrentChannel;
        }
        if (checkClass(StringDecoder.decode(new byte[]{}, 81))) {
            mCurrentChannel = 1002;
            return mCurrentChannel;
        }
        if (checkClass(StringDecoder.decode(new byte[]{}, 71))) {
            mCurrentChannel = 1003;
            return mCurrentChannel;
        }
        if (checkClass(StringDecryptor.decode(new byte[]{}, 113))) {
            mCurrentChannel = 1004;
            return mCurrentChannel;
        }
        if (checkClass(StringDecryptor.decode(new byte[]{}, 239))) {
            mCurrentChannel = 1005;
            return mCurrentChannel;
        }
        return -1;
    }

    /**
     * Catching Throwable makes loading errors as well as ClassNotFoundException count as absent; a
     * found class is also initialised by Class.forName.
     */
    private static boolean checkClass(String className) {
        try {
            Class.forName(className);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    /**
     * Toggles the menu. Pending auto-dismiss tasks are cancelled first, so only the task scheduled
     * by this click can close a newly opened menu.
     */
    private static void initFloatViewOnClick() {
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logError(StringDecoder.decode(new byte[]{}, 204), StringDecryptor.decode(new byte[]{}, 109) + isShowingPopMenu);
                clearPopWindowDismissQeque();
                if (isShowingPopMenu) {
                    // 已经打开弹窗 此时希望关闭弹窗
                    dismissPopWindow();
                    mFloatView.hiddenFloat2(FLOAT_VIEW_HIDDEN_TIME);
                } else {
                    clearPopWindowDismissQeque();
                    // The x offset is recomputed on each opening because the float may now be on
                    // the other edge; the y offset kept from initDefaultXy is reused.
                    if (mFloatView.isRightFloat()) {
                        mFloatXOff = -(mUnionDialogView.getWidth() + mFlotViewSpace);
                        Logger.logError(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 183) + mFloatXOff + StringDecryptor.decode(new byte[]{}, 119) + mFloatYOff);
                        if (!mFloatView.isHidden()) {
                            popMenu(mFloatXOff, mFloatYOff);
                        }
                    } else {
                        mFloatXOff = mFloatView.mWidth + mFlotViewSpace;
                        Logger.logError(StringDecoder.decode(new byte[]{}, 123), StringDecryptor.decode(new byte[]{}, 83) + mFloatXOff + StringDecoder.decode(new byte[]{}, 119) + mFloatYOff);
                        if (!mFloatView.isHidden()) {
                            popMenu(mFloatXOff, mFloatYOff);
                        }
                    }
                    // Scheduled even when the float is hidden and nothing opened, so the float is
                    // still hidden again after five seconds.
                    schedule();
                }

            }
        });
    }

    /**
     * Undoes the INVISIBLE state left by initShowForSize and applies the background. It shows the
     * popup only when AppVersionHelper reports Android 7 or later; update then re-applies the
     * offsets with the measured size. The flag is set only on that path.
     */
    private static void popMenu(int xOff, int yOff) {
        mUnionDialogView.setVisibility(View.VISIBLE);
        int drawableId = ResourceIdHelper.getDrawableId(AppCore.getInstance().getContext(), StringDecryptor.decode(new byte[]{}, 23));
        mUnionDialogView.setBackgroundResource(drawableId);
        if (!AppVersionHelper.isLowerThenAndroid7()) {
            mUnionPopWindow.showAsDropDown(mFloatView, xOff, yOff);
            isShowingPopMenu = true;
            mUnionPopWindow.update(mFloatView, xOff, yOff, mUnionDialogView.getWidth(), mUnionDialogView.getHeight());
            Logger.logError(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 26) + xOff + StringDecoder.decode(new byte[]{}, 60) + yOff + StringDecoder.decode(new byte[]{}, 54) + mUnionDialogView.getWidth() + StringDecryptor.decode(new byte[]{}, 31) + mUnionDialogView.getHeight());
        }
    }

    /**
     * Counts move events rather than distance. From the tenth move on, onTouch returns true and
     * keeps doing so through ACTION_UP, so the view's own touch handling and click do not run. For
     * example, a drag of 12 moves produces no click. Fewer moves let the click through.
     */
    public static class FloatTouchListener implements View.OnTouchListener {
        final int MIN_TOUCH_SLOP = 10;
        boolean isMoved;
        int touchSlop = 0;

        private FloatTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMoved = false;
                    touchSlop = 0;
                    Logger.logError(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 229) + isShowingPopMenu);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchSlop += 1;
                    if (touchSlop >= MIN_TOUCH_SLOP) {
                        isMoved = true;
                    }
                    // Keeps isShowingPopMenu in step with the popup, which the outside-touch
                    // handler may have closed.
                    isShowingPopMenu = mUnionPopWindow.isShowing();
                    Logger.logError(StringDecoder.decode(new byte[]{}, 33), StringDecryptor.decode(new byte[]{}, 75) + isShowingPopMenu);
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.logError(StringDecryptor.decode(new byte[]{}, 163), StringDecryptor.decode(new byte[]{}, 45) + isShowingPopMenu);
                    break;
            }
            return isMoved;
        }
    }


    /**
     * Matches the activity's runtime class name against two names decoded by Codec: one derived
     * from AgreementManager's label and one fixed. Either match counts.
     */
    private static boolean checkGameActivity(Activity currentActivity) {
        String className = currentActivity.getClass().getName();
        String classNameKey = AgreementManager.getInstance().getNegativeLabel();
        String gameActivityName = Codec.getInstance().decrypt(classNameKey);
        String extraGameActivityName = Codec.getInstance().decrypt(StringDecryptor.decode(new byte[]{}, 91));
        Logger.logError(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 166) + className + StringDecryptor.decode(new byte[]{}, 110) + classNameKey + StringDecryptor.decode(new byte[]{}, 163) + extraGameActivityName + StringDecryptor.decode(new byte[]{}, 201) + gameActivityName);
        return className.equals(gameActivityName) || className.equals(extraGameActivityName);
    }

    /**
     * Prefers the current activity and falls back to the top activity. It rejects a finishing or
     * destroyed activity, and returns (false, null) on every failure.
     */
    private static Pair<Boolean, Activity> getRunningActivity() {
        Activity currentActivity = AppCore.getInstance().getCurrentActivity();
        if (null == currentActivity) {
            Logger.logError(StringDecoder.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 211));
            currentActivity = AppCore.getInstance().getTopActivity();
            if (null == currentActivity) {
                Logger.logError(StringDecryptor.decode(new byte[]{}, 47), StringDecryptor.decode(new byte[]{}, 47));
                return new Pair<>(false, null);
            }
        }
        if (currentActivity.isFinishing()) {
            Logger.logError(StringDecoder.decode(new byte[]{}, 129), StringDecryptor.decode(new byte[]{}, 217));
            return new Pair<>(false, null);
        }
        if (currentActivity.isDestroyed()) {
            Logger.logError(StringDecoder.decode(new byte[]{}, 6), StringDecryptor.decode(new byte[]{}, 165));
            return new Pair<>(false, null);
        }
        if (currentActivity.isDestroyed()) {
            Logger.logError(StringDecryptor.decode(new byte[]{}, 133), StringDecryptor.decode(new byte[]{}, 211));
            return new Pair<>(false, null);
        }
        return new Pair<>(true, currentActivity);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for positive values, for example 25
     * dp at density 2.75 gives 68.75 + 0.5 = 69.25, so 69.
     */
    private static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }
}
