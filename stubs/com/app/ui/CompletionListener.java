// Stand-in for the game publisher's SDK completion listener, which is not on this machine: the interface the splash listener implements.
package com.app.ui;

public interface CompletionListener {
    void onComplete();
}
