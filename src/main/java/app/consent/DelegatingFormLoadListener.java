/*
 * Sends each form-load outcome to one of two listeners. A success callback is forwarded unchanged
 * to successListener, and a failure callback is forwarded unchanged to failureListener.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class DelegatingFormLoadListener
        implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;

    public DelegatingFormLoadListener(
            UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener,
            ConsentModule consentModule) {
        // Both listeners are stored as given and neither is checked for null, so each must be
        // non-null before its callback fires.
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        failureListener.onConsentFormLoadFailure(formError);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        successListener.onConsentFormLoadSuccess(consentForm);
    }
}
