/*
 * When run, tells the dismissal listener that the privacy options form is still loading. It turns
 * a code-3 ConsentError into a FormError and passes that to onConsentFormDismissed.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class DismissedFormRunnable implements Runnable {

    public final ConsentForm.OnConsentFormDismissedListener dismissedListener;

    public DismissedFormRunnable(ConsentForm.OnConsentFormDismissedListener dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    @Override
    public final void run() {
        FormError formError = (new ConsentError(3,
                "Privacy options form is being loading. Please try again later.")).toFormError();
        dismissedListener.onConsentFormDismissed(formError);
    }
}
