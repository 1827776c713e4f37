package com.evmerio;

import android.support.util.Qf9YX8yP3;

import com.pay.channel.BasePayChannel;
import com.sdk.core.callback.EventCallback;
import com.sdk.core.callback.ItemModel;

/**
 * EventCallback with both callbacks implemented natively. The adapter itself keeps no fields or
 * state.
 */
public class SdkManager$ListenerAdapter implements EventCallback {

    static {
        Qf9YX8yP3.classes4Init0(191);
    }

    @Override
    public native void o0o0ooo(BasePayChannel evt);

    @Override
    public native void O0O0O0O(ItemModel res);
}
