/*
 * Maps an availability error code to the texts of its dialog and notification, read from the base
 * library's string resources. Only codes 1, 2 and 3 have a title and a button, and the message
 * also knows 18. The notification reuses the dialog texts and falls back to a generic ticker
 * title.
 */
package common;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.base.R;

/** The texts of the error dialog and notification for an availability code, from the app's resources. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Null for a code that has no title of its own. */
    public static String getDialogTitle(Context context, int errorCode) {
        Resources resources = context.getResources();
        // Codes without a case here, such as 18, get null, so 18 has a message but no title.
        switch (errorCode) {
            case 1: return resources.getString(R.string.common_google_play_services_install_title);
            case 2: return resources.getString(R.string.common_google_play_services_update_title);
            case 3: return resources.getString(R.string.common_google_play_services_enable_title);
            default: return null;
        }
    }

    public static String getDialogMessage(Context context, int errorCode) {
        Resources resources = context.getResources();
        switch (errorCode) {
            case 1: return resources.getString(R.string.common_google_play_services_install_text);
            case 2: return resources.getString(R.string.common_google_play_services_update_text);
            case 3: return resources.getString(R.string.common_google_play_services_enable_text);
            case 18: return resources.getString(R.string.common_google_play_services_updating_text);
            // Any other code, including 0 or a negative one, falls back to the unknown-issue text,
            // so the message is never null.
            default: return resources.getString(R.string.common_google_play_services_unknown_issue);
        }
    }

    /** Null for a code the user cannot fix from the dialog. */
    public static String getButtonText(Context context, int errorCode) {
        Resources resources = context.getResources();
        switch (errorCode) {
            case 1: return resources.getString(R.string.common_google_play_services_install_button);
            case 2: return resources.getString(R.string.common_google_play_services_update_button);
            case 3: return resources.getString(R.string.common_google_play_services_enable_button);
            default: return null;
        }
    }

    public static String getNotificationTitle(Context context, int errorCode) {
        String title = getDialogTitle(context, errorCode);
        // For code 18 getDialogTitle gives null, so the title becomes the ticker text while the
        // text is the updating message.
        return title != null ? title
                : context.getResources().getString(R.string.common_google_play_services_notification_ticker);
    }

    public static String getNotificationText(Context context, int errorCode) {
        // Same text as the dialog, so unknown codes also get the unknown-issue message.
        return getDialogMessage(context, errorCode);
    }
}
