// Stand-in for the game publisher's SDK façade, which is not on this machine: it has no
// configuration values and opens no pages.
package com.app.ui;

public final class GameSdk {
    private static final GameSdk INSTANCE = new GameSdk();

    private GameSdk() {
    }

    public static GameSdk getInstance() {
        return INSTANCE;
    }

    /** The publisher's configuration value for the key; there is none here. */
    public String getConfigVigameValue(String key) {
        return null;
    }

    public void openUserAgreement() {
    }

    public void openPrivacyPolicy() {
    }

    public void openMoreGame() {
    }
}
