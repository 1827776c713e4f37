/*
 * Carries a login snapshot into a Runnable: loginType, flag and channel integers plus userId,
 * token, nickname, avatarUrl, openId and unionId strings, all fixed at construction for the native
 * run().
 */
package com.game;

import android.support.util.Qf9YX8yP3;

public class LoginInfoTask implements Runnable {
    public final UnityBridgeActivity val$activity;

    public final int val$loginType;
    public final int val$flag;
    public final String val$userId;
    public final String val$token;
    public final int val$channel;

    public final String val$nickname;

    public final String val$avatarUrl;
    public final String val$openId;

    public final String val$unionId;

    static {
        Qf9YX8yP3.classes4Init0(255);
    }

    /**
     * Ints and strings are interleaved (int, int, String, String, int, then four Strings), so
     * reordering adjacent String arguments compiles but puts values into the wrong fields.
     */
    public LoginInfoTask(UnityBridgeActivity activity, int loginType, int flag, String userId, String token, int channel, String nickname, String avatarUrl, String openId, String unionId) {
        this.val$activity = activity;
        this.val$loginType = loginType;
        this.val$flag = flag;
        this.val$userId = userId;
        this.val$token = token;
        this.val$channel = channel;
        this.val$nickname = nickname;
        this.val$avatarUrl = avatarUrl;
        this.val$openId = openId;
        this.val$unionId = unionId;
    }

    @Override
    public native void run();
}
