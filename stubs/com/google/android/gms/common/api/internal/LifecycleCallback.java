// Stand-in for the services library's LifecycleCallback, under the member names the code
// overrides: O0ooOO (create), oOOoO (start), Ooo0OO (stop), oOo0O0 (save state) and
// o0o0ooo (the activity). Its host hands it the activity's lifecycle and results.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import api.client.LifecycleHost;

public class LifecycleCallback {
    private final LifecycleHost host;

    protected LifecycleCallback(LifecycleHost host) {
        this.host = host;
    }

    public Activity o0o0ooo() {
        return host.getLifecycleActivity();
    }

    public void O0ooOO(Bundle savedInstanceState) {
    }

    public void oOOoO() {
    }

    public void Ooo0OO() {
    }

    public void oOo0O0(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
