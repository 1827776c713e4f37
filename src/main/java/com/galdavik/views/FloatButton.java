/*
 * Shows an inflated layout as a floating window that can be dragged or tapped. The constructor
 * inflates it and makes this object the image view's touch listener; show adds the window at a
 * position, onTouch moves it through updateViewPosition while dragging, and hide removes it. A
 * press that stays within 10 pixels of its start counts as a tap and goes to the listener from
 * setOnClickListener.
 */
package com.galdavik.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import decoder.StringDecoder;
import decoder.StringDecoder2;

import logging.Logger;

public class FloatButton implements View.OnTouchListener {
    private String  TAG           = StringDecoder.decode(new byte[]{}, 218);
    private Context mContext;
    private WindowManager            mWindowManager;
    private View                     mFloatView;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; they are not refreshed during ACTION_MOVE,
     * so drag distance is always measured from the press point.
     */
    private float                    mLastX;
    private float                    mLastY;
    //悬浮按钮点击事件
    private View.OnClickListener     mClickListener;
    private int                      mStatusBarHeight;

    private ImageView mImageView;
    private boolean   isMove;

    public FloatButton(Context context, int layoutId, int resId) {
        mContext = context;
        //这里获取的系统窗口管理服务
        mWindowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 141));
        mStatusBarHeight = getStatusBarHeight();
        //获取需要的布局文件
        mFloatView = LayoutInflater.from(mContext).inflate(layoutId, null);
        mImageView = mFloatView.findViewById(resId);
        mImageView.setOnTouchListener(this);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = mContext.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 27));
        // getIdentifier returns 0 when no such resource exists, so the height then stays 0 and
        // drags are not offset.
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 更新悬浮view的位置
     */
    private void updateViewPosition(int x, int y) {
        // The cast works only after show has added the view, since the window manager supplies
        // these params.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) mFloatView.getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        mWindowManager.updateViewLayout(mFloatView, layoutParams);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mImageView.setAlpha(0.5f);
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = ((int) event.getRawY()) - mStatusBarHeight;
                float dx = event.getRawX() - mLastX;
                float dy = event.getRawY() - mLastY;
                // Example: pressed at (100,200), a move to (105,208) gives dx=5, dy=8 and changes
                // nothing; a move to (112,200) gives dx=12, so the window's top-left goes to
                // x=112, y=200 minus the status bar height.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    updateViewPosition(x, y);
                    isMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mImageView.setAlpha(1f);
                //仅松手且未拖动时触发点击事件
                if (!isMove) {
                    // A listener must have been set before the first tap, as it is called without
                    // a null check.
                    mClickListener.onClick(view);
                }
                break;
            default:
        }
        // Always consuming the event keeps the image view's own click handling from running, so
        // taps reach the listener only through the ACTION_UP branch.
        return true;
    }

    /**
     * 显示FloatButton 窗口
     */
    public void show(int x, int y) {
        WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
        String model = Build.MODEL;
        Logger.logWarn(TAG, StringDecoder2.decode(new byte[]{}, 83) + model);
        if (model.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 74))) {
            // 2038 即 TYPE_APPLICATION_OVERLAY
            mWindowParams.type = 2038;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        mWindowParams.format = PixelFormat.RGBA_8888;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //对齐方向为左上
        mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        mWindowParams.x = x;
        mWindowParams.y = y;
        mWindowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowManager.addView(mFloatView, mWindowParams);
    }

    public ImageView getmImageView() {
        return mImageView;
    }

    public void hide() {
        mWindowManager.removeView(mFloatView);
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
