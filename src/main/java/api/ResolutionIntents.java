/*
 * Builds an explicit intent for ResolutionActivity that carries the resolution, a request code and
 * the retry flag as extras. The activity reads them back under the same keys.
 */
package api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Wraps a resolution in an intent for {@link ResolutionActivity}, which starts it. */
public final class ResolutionIntents {
    /**
     * Package-private, so classes in this package, such as ResolutionActivity, read the same key
     * strings.
     */
    static final String EXTRA_PENDING_INTENT = "pending_intent";
    static final String EXTRA_REQUEST_CODE = "request_code";
    static final String EXTRA_RETRY_ON_CANCEL = "retry_on_cancel";

    private ResolutionIntents() {
    }

    public static Intent create(Context context, PendingIntent resolution, int requestCode, boolean retryOnCancel) {
        return new Intent(context, ResolutionActivity.class)
                .putExtra(EXTRA_PENDING_INTENT, resolution)
                .putExtra(EXTRA_REQUEST_CODE, requestCode)
                .putExtra(EXTRA_RETRY_ON_CANCEL, retryOnCancel);
    }
}
