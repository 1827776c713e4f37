package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** The form provider: builds a consent form for a page and loads it. */
public final class SignInHelper {
    private final Provider2 builderProvider;

    public SignInHelper(Provider2 builderProvider) {
        this.builderProvider = builderProvider;
    }

    /** Builds one form for the page (base URL, HTML) and loads it; the listeners hear how that went. */
    public ConnectionRequest loadForm(StringPair page, UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        ConnectionRequest form = ((ComponentBuilder) builderProvider.get()).setModule(page).build().createForm();
        form.load(success, failure);
        return form;
    }

    /** Loads the form, then shows it over the activity; a failed load reaches the listener as its error. */
    public ConnectionRequest loadAndShowForm(Activity activity, StringPair page, ConsentForm.OnConsentFormDismissedListener listener) {
        DelegatingFormLoadListener both = new DelegatingFormLoadListener(new ConsentFormShower(activity, listener),
                listener::onConsentFormDismissed, null);
        return loadForm(page, both, both);
    }
}
