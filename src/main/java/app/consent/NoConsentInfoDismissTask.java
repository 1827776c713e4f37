/*
 * Runnable that, when run, reports a dismissal to the given listener with a FormError converted
 * from a ConsentError of code 1 and the message No consentInformation.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Dismisses when consent info is missing.
 */
public final class NoConsentInfoDismissTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public NoConsentInfoDismissTask(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ConsentError error = new ConsentError(1, "No consentInformation.");
        FormError formError = error.toFormError();
        listener.onConsentFormDismissed(formError);
    }
}
