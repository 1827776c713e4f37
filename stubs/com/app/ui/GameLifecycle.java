// Stand-in for the game publisher's SDK game lifecycle, which is not on this machine: it keeps the lifecycle owner it is given.
package com.app.ui;

import androidx.lifecycle.LifecycleOwner;

public class GameLifecycle {
    private final LifecycleOwner owner;

    public GameLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }
}
