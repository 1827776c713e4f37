/*
 * Shows a draggable icon in its own window through WindowManager, snaps it to the nearer side edge
 * when released, and tucks it half off-screen after a delay. initFloat must run first: it builds
 * mFloatLayoutParams and adds the view. Every later move writes x and y into that one object and
 * hands it to updateViewLayout, which posts the window update to the main thread.
 * dispatchTouchEvent handles touches: a press cancels pending hide tasks and pops the icon back
 * out, a move drags it within clamped bounds, and a release animates the snap and schedules a hide
 * TimerTask. Hide tasks run on the Timer thread and post to the main thread before touching the
 * view.
 */
package com.galdavik.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.AppCore;

import logging.Logger;
import app.config.MainThread;

import app.dialog.AgreementManager;

import strings.StringDecoder;
import strings.StringDecoder2;

/**
 * 全局浮动view
 */
public class FloatView extends RelativeLayout {
    private static final String TAG = StringDecoder.decode(new byte[]{}, 203);
    private static final String KEY_FLOAT_DIRECTION = StringDecoder.decode(new byte[]{}, 86);
    private static final int DEFAULT_FLOAT_SIZE = 150;
    private static final int FLOAT_ICON_MARGIN = 15;
    /**
     * Static, so every FloatView instance shares it. It is a concurrent queue because tasks remove
     * themselves on the Timer thread while the main thread adds and clears entries.
     */
    private static ConcurrentLinkedQueue<TimerTask> mHiddenTaskQeque = new ConcurrentLinkedQueue<>();
    WindowManager mWindowManager;
    WindowManager.LayoutParams mFloatLayoutParams;
    public int mWidth;
    public int mHeight;
    public int mScreenWidth;
    public int mScreenHeight;
    /**
     * Read by getFloatPosition. For X, 1 means the right edge, a value above 1 is a literal pixel
     * x, and -1 or anything at or below 0 means x = 0. For Y, 1, -1 and 0 pick 10%, 90% and 50% of
     * the screen height, other negatives pick 10%, and larger values are literal pixels.
     */
    private int mFloatDirectionX = -1;
    private int mFloatDirectionY = 1;
    private ImageView mFloatIcon;
    private boolean isDrag = false;
    private int mTouchSlop = 5; //最内敛的距离，这里小于这个距离就不算移动事件
    private int mStartX, mStartY;
    private float xInView;
    public float yInView;
    /**
     * -1 means no touch has happened yet, and isRightFloat then falls back to the window x.
     */
    private float xInScreen = -1;
    /**
     * Only the snap animation's updates set this true, and every press and move clears it. The
     * 5-second hide task hides the icon only when it is true, so a tap without a drag leaves the
     * icon fully shown.
     */
    private boolean isWelt = true;
    private int mStatusBarHeight;
    private int mWeltMoveDistance = 0;
    private boolean mHidden = false;
    private boolean isMove = false;
    /**
     * One Timer thread per instance runs the delayed hide tasks for this view.
     */
    private Timer mTimer = new Timer();

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStatusBarHeight = getStatusBarHeight();
        // Falls back to 100 px when no status bar dimension was found, because later clamps and
        // landscape offsets subtract this height.
        if (mStatusBarHeight <= 0) {
            mStatusBarHeight = 100;
        }
        Pair<Integer, Integer> pair = AppVersionHelper.getPhysicalScreenSize(context);
        mScreenWidth = pair.first;
        mScreenHeight = pair.second;
        // When the current activity is fullscreen in landscape, the status bar height is added to
        // the width. The landscape branches below then subtract it again when they place the icon
        // on the right.
        if (isHiddenStatusBar(AppCore.getInstance().getCurrentActivity())) {
            if (isLandscape()) {
                mScreenWidth += mStatusBarHeight;
            }
        }
        Logger.logError(StringDecoder.decode(new byte[]{}, 77), StringDecoder2.decode(new byte[]{}, 217) + mScreenWidth + StringDecoder2.decode(new byte[]{}, 3) + mScreenHeight + StringDecoder2.decode(new byte[]{}, 8) + mStatusBarHeight);
        mWindowManager = (WindowManager) getContext().getSystemService(StringDecoder2.decode(new byte[]{}, 161));
        this.setClickable(true);

        mFloatIcon = new ImageView(context);
        mFloatIcon.setImageResource(ResourceIdHelper.getDrawableId(AppCore.getInstance().getContext(), StringDecoder2.decode(new byte[]{}, 121)));

        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 15 px margin on each side makes the view 30 px wider and taller than the icon, and
        // mWidth/mHeight include that padding.
        iconParams.setMargins(FLOAT_ICON_MARGIN, FLOAT_ICON_MARGIN, FLOAT_ICON_MARGIN, FLOAT_ICON_MARGIN);
        this.addView(mFloatIcon, iconParams);
    }

    /** 查找状态栏高度 */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, 129), StringDecoder2.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 122));
        // getIdentifier returns 0 when the resource does not exist, so the method returns 0 and
        // the constructor substitutes its fallback.
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Cancels pending hide tasks for all instances, because the queue is static. A press on any
     * FloatView therefore stops every scheduled hide.
     */
    private static void clearHiddenQeque() {
        if (mHiddenTaskQeque.isEmpty()) {
            return;
        }
        for (TimerTask timerTask : mHiddenTaskQeque) {
            if (null != timerTask) {
                timerTask.cancel();
            }
        }
        mHiddenTaskQeque.clear();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Every position calculation uses these cached sizes. They stay 0 until the first layout
        // pass.
        mWidth = this.getWidth();
        mHeight = this.getHeight();
    }

    /** 第一次显示悬浮 */
    public void firstShowFloat() {
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        mFloatIcon.setImageResource(ResourceIdHelper.getDrawableId(AppCore.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 117)));
        // Recomputed here because initFloat ran before layout, when mWidth was still 0. With
        // direction 1 that gave x = mScreenWidth, which would leave the whole view off-screen.
        Pair<Integer, Integer> pair = getFloatPosition();
        mFloatLayoutParams.x = pair.first;
        mFloatLayoutParams.y = pair.second;
        updateViewLayout(mFloatLayoutParams);
    }

    public Pair<Integer, Integer> getFloatPosition() {
        Logger.logError(StringDecoder2.decode(new byte[]{}, 71), StringDecoder2.decode(new byte[]{}, 252) + mFloatDirectionX + StringDecoder2.decode(new byte[]{}, 236) + mFloatDirectionY);
        int x = 0;
        int y = 0;
        // Example for a 1080 px wide screen and a 150 px view: direction 1 gives x = 930,
        // direction 5 gives x = 5, and direction -1 leaves x at 0.
        if (mFloatDirectionX != -1) {
            if (mFloatDirectionX == 1) {
                x = mScreenWidth - mWidth;
            } else if (mFloatDirectionX <= 0) {
                x = 0;
            } else {
                x = mFloatDirectionX;
            }
        }

        // Example for a 1920 px high screen: 1 gives y = 192 (plus the status bar height in
        // landscape), -1 gives 1728 (1536 in landscape), and 0 gives 960.
        if (mFloatDirectionY == 1) {
            y = (int) (mScreenHeight * 0.1);
            if (isLandscape()) {
                y = y + mStatusBarHeight;
            }
        } else if (mFloatDirectionY == -1) {
            y = (int) (mScreenHeight * 0.9);
            if (isLandscape()) {
                y = (int) (mScreenHeight * 0.8);
            }
        } else if (mFloatDirectionY == 0) {
            y = (int) (mScreenHeight * 0.5);
        } else if (mFloatDirectionY <= 0) {
            y = (int) (mScreenHeight * 0.1);
        } else {
            y = mFloatDirectionY;
        }
        Logger.logError(StringDecoder.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 101) + x + StringDecoder.decode(new byte[]{}, 65) + y);
        return new Pair<>(x, y);
    }


    /** 加载浮动item的位置 */
    public void loadFloatInitPosition() {
        // Only has an effect if it runs before initFloat or firstShowFloat, since those are what
        // read the two direction fields.
        String text = AgreementManager.getInstance().resolveUrl(StringDecoder2.decode(new byte[]{}, 199));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!text.contains(StringDecoder2.decode(new byte[]{}, 47))) {
            return;
        }
        String[] arr = text.split(StringDecoder.decode(new byte[]{}, 93));
        // Rejects more than two parts. A single part makes arr[1] throw, and the catch below
        // swallows that, leaving the defaults in place.
        if (arr == null || arr.length > 2) {
            return;
        }
        // Both fields are assigned only after both values parse, so a bad second number leaves the
        // first direction unchanged as well.
        try {
            Integer directionX = Integer.valueOf(arr[0]);
            Integer directionY = Integer.valueOf(arr[1]);
            Logger.logError(StringDecoder.decode(new byte[]{}, 218), StringDecoder2.decode(new byte[]{}, 61) + directionX + StringDecoder.decode(new byte[]{}, 231) + directionY);
            mFloatDirectionX = directionX;
            mFloatDirectionY = directionY;
        } catch (Exception e) {
        }
    }

    /**
     * 初始化悬浮item
     * Initialize the container
     */
    public void initFloat(int w, int h) {
        // Not focusable, so key input stays with the window underneath. Not touch-modal, so
        // touches outside the view pass through. No layout limits, which lets hiddenFloat push x
        // below 0 or past the screen edge.
        mFloatLayoutParams = new WindowManager.LayoutParams(w, h, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.RGBA_8888);
        mFloatLayoutParams.gravity = Gravity.START | Gravity.TOP;
        Pair<Integer, Integer> pair = getFloatPosition();
        mFloatLayoutParams.x = pair.first;
        mFloatLayoutParams.y = pair.second;
        mWindowManager.addView(this, mFloatLayoutParams);
        // The view is added invisible once it is attached. firstShowFloat makes it visible and
        // places it using the real size.
        this.post(new Runnable() {
            @Override
            public void run() {
                Logger.logError(StringDecoder2.decode(new byte[]{}, 223), StringDecoder2.decode(new byte[]{}, 81));
                FloatView.this.setVisibility(View.INVISIBLE);
            }
        });
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void layoutUpDate(MotionEvent event) {
        if (!isDrag) {
            return;
        }
        int x, y;
        // Subtracting the press offset inside the view keeps the finger on the same spot of the
        // icon while the view is dragged.
        x = (int) (event.getRawX() - xInView);
        y = (int) (event.getRawY() - yInView);
        int width = mWidth;
        int height = mHeight;
        // Despite its name, this is the view width, used only to bound x.
        int maxTop = width;

        // Example: a 1920 px screen, a 150 px view and a 300 px pop menu give minBottom = 1920 -
        // 150 - 100 = 1670. In portrait with a 100 px status bar, minTop = 100 + 75 = 175.
        int bottomHeight = FloatMenuManager.getPopMenuHeight() / 3;
        int minBottom = mScreenHeight - height - bottomHeight;
        int maxLeft = mScreenWidth - maxTop;
        int minTop;
        if (isLandscape()) {
            minTop = mStatusBarHeight;
            Logger.logError(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 131) + y + StringDecoder2.decode(new byte[]{}, 27) + x + StringDecoder2.decode(new byte[]{}, 10) + minTop + StringDecoder2.decode(new byte[]{}, 77) + minBottom);
        } else {
            minTop = mStatusBarHeight + FloatMenuManager.getPopMenuHeight() / 4;
            Logger.logError(StringDecoder2.decode(new byte[]{}, 190), StringDecoder2.decode(new byte[]{}, 173) + y + StringDecoder.decode(new byte[]{}, 104) + x + StringDecoder2.decode(new byte[]{}, 17) + minTop + StringDecoder2.decode(new byte[]{}, 72) + minBottom);

        }
        // minTop is checked first, so if minTop ever exceeds minBottom the top bound wins.
        if (y <= minTop) {
            y = minTop;
        } else if (y >= minBottom) {
            y = minBottom;
        }
        if (x < 0) {
            x = 0;
        } else if (x > maxLeft) {
            x = maxLeft;
        }
        mFloatLayoutParams.x = x;
        mFloatLayoutParams.y = y;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press resets the drag state and records where the touch started, both on
                // screen and inside the view, so the move steps can measure distance and keep the
                // grab offset.
                isMove = false;
                isWelt = false;
                mStartX = (int) ev.getRawX();
                mStartY = (int) ev.getRawY();

                yInView = ev.getY();
                xInView = ev.getX();
                xInScreen = ev.getRawX();
                Logger.logError(StringDecoder.decode(new byte[]{}, 219), StringDecoder2.decode(new byte[]{}, 145) + ev.getRawX() + StringDecoder.decode(new byte[]{}, 224) + ev.getRawY() + StringDecoder2.decode(new byte[]{}, 73) + ev.getX() + StringDecoder2.decode(new byte[]{}, 99) + ev.getY());
                // Cancels queued hides before popping the icon out, so an older hide task cannot
                // tuck it away again right after this press.
                clearHiddenQeque();
                restFloatStatus();
                break;
            case MotionEvent.ACTION_MOVE:
                isWelt = false;
                int dx = (int) ev.getRawX() - mStartX;
                int dy = (int) ev.getRawY() - mStartY;
                // Each axis is compared with the 5 px slop separately. A 4 px move on both axes
                // still counts as a tap, while 6 px on either axis starts a drag that lasts until
                // release.
                boolean bMove = !(Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop);
                if (bMove) {
                    isDrag = true;
                    isMove = true;
                    FloatMenuManager.dismissPopWindow();
                }
                Logger.logError(StringDecoder2.decode(new byte[]{}, 89), StringDecoder2.decode(new byte[]{}, 69) + isDrag + StringDecoder2.decode(new byte[]{}, 86) + ev.getRawX() + StringDecoder2.decode(new byte[]{}, 125) + ev.getRawY() + StringDecoder.decode(new byte[]{}, 59) + ev.getX() + StringDecoder2.decode(new byte[]{}, 52) + ev.getY());
                layoutUpDate(ev);
                // Called even without a drag. In that case layoutUpDate leaves the parameters
                // unchanged, and this simply re-applies the current position.
                updateViewLayout(mFloatLayoutParams);
                xInScreen = ev.getRawX();
                mHidden = false;
                break;
            case MotionEvent.ACTION_UP:
                isMove = false;
                xInScreen = ev.getRawX();
                // Only a real drag snaps to an edge. A tap leaves x where popFloat put it.
                if (isDrag) {
                    startAnim();
                    isDrag = false;
                }
                Logger.logError(StringDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 18) + ev.getRawX() + StringDecoder2.decode(new byte[]{}, 2) + ev.getRawY() + StringDecoder2.decode(new byte[]{}, 40) + ev.getX() + StringDecoder2.decode(new byte[]{}, 62) + ev.getY());
                // Every release queues a new 5-second hide. Earlier tasks that are still pending
                // are not cancelled here, only on the next press.
                TimerTask timerTask = genHiddenTask1();
                mHiddenTaskQeque.add(timerTask);
                mTimer.schedule(timerTask, 5 * 1000);
                break;
            default:
                break;
        }
        // Always passes the event on, so the icon's child views and the view's click handling
        // still receive it.
        return super.dispatchTouchEvent(ev);
    }

    private void restFloatStatus() {
        // Undoes the alpha and rotation that hiddenFloat applied, rotating around the icon centre.
        this.mFloatIcon.setAlpha(1f);
        mFloatIcon.setPivotX(mFloatIcon.getWidth() / 2.0F);
        mFloatIcon.setPivotY(mFloatIcon.getHeight() / 2.0F);
        mFloatIcon.setRotation(0);
        Logger.logError(StringDecoder2.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 19) + mHidden + StringDecoder2.decode(new byte[]{}, 111) + isRightFloat());
        popFloat();
    }

    /** 浮动view从隐藏的状态中拉出来 弹出浮动view */
    private void popFloat() {
        // A hidden icon is moved fully back inside its edge. A visible one on the right is pulled
        // in if it sits left of the edge position, and a visible one on the left is pulled back to
        // 0.
        if (isRightFloat()) {
            if (mHidden) {
                mHidden = false;
                mFloatLayoutParams.x = mScreenWidth - mWidth;
            } else {
                if (mFloatLayoutParams.x < mScreenWidth - mWidth) {
                    mFloatLayoutParams.x = mScreenWidth - mWidth;
                }
            }
            // In landscape, the status bar height is subtracted again after the branch, on top of
            // whatever x the branch chose.
            if (isLandscape()) {
                mFloatLayoutParams.x = mFloatLayoutParams.x - mStatusBarHeight;
            }
        } else {
            if (mHidden) {
                mHidden = false;
                mFloatLayoutParams.x = 0;
            } else {
                if (mFloatLayoutParams.x > 0) {
                    mFloatLayoutParams.x = 0;
                }
            }
        }
        Logger.logError(StringDecoder2.decode(new byte[]{}, 254), StringDecoder2.decode(new byte[]{}, 193) + mFloatLayoutParams.x);
        updateViewLayout(mFloatLayoutParams);
    }

    private void startAnim() {
        ValueAnimator animator;
        // Example on a 1080 px screen with a 150 px view: x = 400 animates to 0, while x = 600
        // animates to 930, or to 830 in landscape with a 100 px status bar.
        if (mFloatLayoutParams.x < mScreenWidth / 2) {
            //回到最左边
            mWeltMoveDistance = 0;
            Logger.logError(StringDecoder2.decode(new byte[]{}, 72), StringDecoder2.decode(new byte[]{}, 18) + mWeltMoveDistance);
            animator = ValueAnimator.ofInt(mFloatLayoutParams.x, mWeltMoveDistance);
        } else {
            //回到最右边
            if (isLandscape()) {
                mWeltMoveDistance = mScreenWidth - mWidth - mStatusBarHeight;
            } else {
                mWeltMoveDistance = mScreenWidth - mWidth;
            }
            Logger.logError(StringDecoder.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 202) + mWeltMoveDistance);

            animator = ValueAnimator.ofInt(mFloatLayoutParams.x, mWeltMoveDistance);
        }

        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Marking the icon as snapped on each frame is what allows the pending 5-second
                // task to hide it afterwards.
                isWelt = true;
                mFloatLayoutParams.x = (Integer) animation.getAnimatedValue();
                updateViewLayout(mFloatLayoutParams);
            }
        });
        animator.start();
    }

    public boolean isRightFloat() {
        if (xInScreen != -1) {
            // Example on a 1080 px screen: a last touch at raw x 540 counts as left and 541 as
            // right. The threshold is half the screen, not half of the view.
            return xInScreen <= mScreenWidth / 2 ? false : true;
        } else {
            return mFloatLayoutParams.x <= mScreenWidth / 2 ? false : true;
        }
    }

    /*
     * 判断当前页面是否隐藏了状态栏
     */
    private boolean isHiddenStatusBar(Activity appBaseActivity) {
        if (appBaseActivity == null) {
            return false;
        }
        // Only SYSTEM_UI_FLAG_FULLSCREEN on the decor view is checked. A missing activity counts
        // as not fullscreen.
        int systemUiVisibility = appBaseActivity.getWindow().getDecorView().getSystemUiVisibility();
        if ((systemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN) {
            return true;
        }
        return false;
    }

    private TimerTask genHiddenTask1() {
        return new TimerTask() {
            @Override
            public void run() {
                // The task removes itself first so the shared queue holds only tasks that are
                // still pending.
                mHiddenTaskQeque.remove(this);
                Logger.logError(StringDecoder2.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 83));
                Logger.logError(StringDecoder2.decode(new byte[]{}, 115), StringDecoder2.decode(new byte[]{}, 227) + isWelt + StringDecoder2.decode(new byte[]{}, 222) + isRightFloat() + StringDecoder.decode(new byte[]{}, 83) + mHidden);
                // isWelt and mHidden are read on the Timer thread. hiddenFloat checks isMove and
                // mHidden again on the main thread before changing anything.
                if (isWelt && !mHidden) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            hiddenFloat();
                        }
                    });
                }

            }
        };
    }

    /** 外界控制延时隐藏悬浮 */
    public void hiddenFloat2(long delay) {
        // Unlike the touch-scheduled task, this one ignores isWelt. clearHiddenQeque still cancels
        // it on the next press.
        TimerTask timerTask = genHiddenTask2();
        mHiddenTaskQeque.add(timerTask);
        mTimer.schedule(timerTask, delay);
    }

    private TimerTask genHiddenTask2() {
        return new TimerTask() {
            @Override
            public void run() {
                mHiddenTaskQeque.remove(this);
                Logger.logError(StringDecoder.decode(new byte[]{}, 101), StringDecoder2.decode(new byte[]{}, 65));
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        hiddenFloat();
                    }
                });
            }
        };
    }

    /** 隐藏浮动 */
    private void hiddenFloat() {
        Logger.logError(StringDecoder2.decode(new byte[]{}, 11), StringDecoder2.decode(new byte[]{}, 138) + isMove + StringDecoder2.decode(new byte[]{}, 24) + mHidden);
        // Skips hiding during a drag and when the icon is already tucked, so a repeated task does
        // not stack offsets.
        if (isMove || mHidden) {
            return;
        }
        Logger.logError(StringDecoder2.decode(new byte[]{}, 16), StringDecoder2.decode(new byte[]{}, 191) + mWidth + StringDecoder.decode(new byte[]{}, 220) + mWidth / 2);
        FloatMenuManager.dismissPopWindow();
        mFloatIcon.setAlpha(0.8f);
        mHidden = true;
        // Example on a 1080 px screen with a 150 px view: on the right, x = 1005 (905 in landscape
        // with a 100 px status bar), and on the left, x = -75, so half the view stays visible.
        if (isRightFloat()) {
            mFloatIcon.setPivotX(mFloatIcon.getWidth() / 2.0F);
            mFloatIcon.setPivotY(mFloatIcon.getHeight() / 2.0F);
            mFloatIcon.setRotation(-45);
            if (isLandscape()) {
                mFloatLayoutParams.x = mScreenWidth - mWidth / 2 - mStatusBarHeight;
            } else {
                mFloatLayoutParams.x = mScreenWidth - mWidth / 2;
            }
            Logger.logError(StringDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 69) + mFloatLayoutParams.x + StringDecoder.decode(new byte[]{}, 255) + mFloatLayoutParams.y);
            this.updateViewLayout(mFloatLayoutParams);
        } else {
            mFloatIcon.setPivotX(mFloatIcon.getWidth() / 2.0F);
            mFloatIcon.setPivotY(mFloatIcon.getHeight() / 2.0F);
            mFloatIcon.setRotation(45);
            mFloatLayoutParams.x = -mWidth / 2;
            Logger.logError(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 190) + mFloatLayoutParams.x + StringDecoder.decode(new byte[]{}, 190) + mFloatLayoutParams.y);
            this.updateViewLayout(mFloatLayoutParams);
        }


    }

    /** 更新悬浮view的位置 */
    private void updateViewLayout(final WindowManager.LayoutParams layoutParams) {
        // Posted because timer tasks and animation callbacks call this as well. The same params
        // object is passed, so the window gets whatever x and y it holds when the runnable runs.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                mWindowManager.updateViewLayout(FloatView.this, layoutParams);
            }
        });
    }

    public boolean isHidden() {
        return mHidden;
    }

    public int getFloatDirectionY() {
        return mFloatDirectionY;
    }

    public int getFloatDirectionX() {
        return mFloatDirectionX;
    }

}
