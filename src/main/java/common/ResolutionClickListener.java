/*
 * A dialog button listener that starts the stored resolution intent for a result with the given
 * request code. It then dismisses the dialog, whatever happened.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

/** The error dialog's button: starts the resolution intent, if any, then closes the dialog. */
public class ResolutionClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final Intent intent;
    private final int requestCode;

    private ResolutionClickListener(Activity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public static ResolutionClickListener forActivity(Activity activity, Intent intent, int requestCode) {
        return new ResolutionClickListener(activity, intent, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A null intent skips the start, so the button only closes the dialog.
            if (intent != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // No activity handles the intent; the error is logged and not rethrown.
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            // Sits in finally so the dialog closes even when the start fails or throws.
            dialog.dismiss();
        }
    }
}
