// Stand-in for the SDK core's event callback, which is not on this machine: the interface the SDK manager's adapter implements.
package com.sdk.core.callback;

import com.pay.channel.BasePayChannel;

public interface EventCallback {
    void o0o0ooo(BasePayChannel channel);

    void O0O0O0O(ItemModel model);
}
