package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

/** The app's consent: its status, the state behind it, and the form that asks for it. */
public final class ConsentInfo {
    private final ConsentSettings settings;
    private final Provider2 stateProvider;
    private final SignInHelper forms;

    public ConsentInfo(ConsentSettings settings, Provider2 stateProvider, SignInHelper forms) {
        this.settings = settings;
        this.stateProvider = stateProvider;
        this.forms = forms;
    }

    public int getConsentStatus() {
        return settings.getConsentStatus();
    }

    public ConsentData getConsentData() {
        return (ConsentData) stateProvider.get();
    }

    /**
     * Shows the form when consent is required: with no answer yet the listener hears an
     * invalid-operation error, and when consent is not required it hears no error at once.
     */
    public void loadAndShowFormIfRequired(Activity activity, StringPair page, ConsentForm.OnConsentFormDismissedListener listener) {
        int status = settings.getConsentStatus();
        if (status == 0) {
            ThreadUtils.mainHandler.post(new NoResponseDismissTask(listener));
        } else if (status == 2) {
            forms.loadAndShowForm(activity, page, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }
}
