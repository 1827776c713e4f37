/*
 * Shows a consent form as soon as it finishes loading. The load-success callback calls show on the
 * stored activity and passes the stored dismissal listener, so that listener learns when the form
 * is closed.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormShower
        implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener dismissedListener;

    public ConsentFormShower(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissedListener) {
        this.activity = activity;
        this.dismissedListener = dismissedListener;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, dismissedListener);
    }
}
