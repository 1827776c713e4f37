package app.dialog;

import com.app.ui.GameSdk;

/** The agreement settings the game publisher's configuration holds. */
public final class AgreementManager {
    private static final AgreementManager INSTANCE = new AgreementManager();
    private static final String NEGATIVE_LABEL_KEY = "negative_label";

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    /** The configured value under the key; null when the configuration has none. */
    public String resolveUrl(String key) {
        return GameSdk.getInstance().getConfigVigameValue(key);
    }

    /** The configured (encoded) name that the overlay matches the game activity against. */
    public String getNegativeLabel() {
        return resolveUrl(NEGATIVE_LABEL_KEY);
    }
}
