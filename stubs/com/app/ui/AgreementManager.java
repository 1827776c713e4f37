// Stand-in for the game publisher's SDK agreement pages, which are not on this machine: opening
// them does nothing.
package com.app.ui;

public final class AgreementManager {
    private static final AgreementManager INSTANCE = new AgreementManager();

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    public void openUserAgreement() {
    }

    public void openPrivacyPolicy() {
    }
}
