/*
 * Countdown timer bound to a CountdownView. Once started, CountDownTimer calls onTick about every
 * countDownInterval ms until millisInFuture has passed, then onFinish. For example, 5000 and 1000
 * give ticks about a second apart, then a finish after five seconds.
 */
package com.BribeTro.ftroVkHdkFdh.IRNyGGC.ui.listeners;

import android.os.CountDownTimer;
import android.support.util.Qf9YX8yP3;

public class CountdownTicker extends CountDownTimer {
    static {
        Qf9YX8yP3.classes4Init0(208);
    }

    public final CountdownView controller;

    public CountdownTicker(CountdownView countdownView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = countdownView;
    }

    @Override
    public native void onTick(long millisUntilFinished);

    @Override
    public native void onFinish();
}
