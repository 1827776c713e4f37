/*
 * Runnable that, when run, reports a dismissal to the given listener with a FormError converted
 * from a ConsentError of code 3 and the message No valid response received yet.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Dismisses when no response arrives.
 */
public final class NoResponseDismissTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public NoResponseDismissTask(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ConsentError error = new ConsentError(3, "No valid response received yet.");
        FormError formError = error.toFormError();
        listener.onConsentFormDismissed(formError);
    }
}
