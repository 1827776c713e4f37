/*
 * Stateless UMP form-load failure callback, shared through one static instance, that logs the
 * error's message at error level under the UserMessagingPlatform tag and does nothing else.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Logs form load failures.
 */
public final class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final FormLoadFailureListener INSTANCE = new FormLoadFailureListener();

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        String message = error.getMessage();
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + message);
    }
}
