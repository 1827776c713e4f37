// Stand-in for the game publisher's SDK status callback, which is not on this machine: the interface the game's listeners implement.
package com.app.ui;

public interface StatusCallback {
    void onStatus(boolean success, String message);
}
