package com.BribeTro.ftroVkHdkFdh.ads.view;

import com.BribeTro.ftroVkHdkFdh.ads.core.AdContainer;

/** An ad view: shows itself into a container, takes a close listener, closes and handles a click. */
public interface AdEventListener {
    void O0O0O0O();

    void o0o0ooo(AdContainer container);

    void oOOOo0(CloseListener listener);

    void onClick();
}
