// Stand-in for the services library's LifecycleCallback, with the members the code overrides
// and calls. Its host hands it the activity's lifecycle and results.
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

    public Activity getActivity() {
        return host.getLifecycleActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
