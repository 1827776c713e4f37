/*
 * Wraps a ready-made platform Dialog in a DialogFragment so the fragment manager shows it, and
 * forwards cancellation to an optional listener. newInstance fills in both fields, and
 * onCreateDialog hands that dialog back to the framework.
 */
package app.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.auth.Preconditions;

/** Shows an error dialog for an activity that is not a FragmentActivity. */
public class PlatformErrorDialogFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    public static PlatformErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        PlatformErrorDialogFragment fragment = new PlatformErrorDialogFragment();
        Dialog safeDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's own cancel and dismiss listeners are cleared, so cancellation reaches the
        // caller only through this fragment's onCancel.
        safeDialog.setOnCancelListener(null);
        safeDialog.setOnDismissListener(null);
        fragment.dialog = safeDialog;
        fragment.cancelListener = cancelListener;
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The listener may be null, in which case a cancel has no further effect.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Recreated by the system without its dialog: nothing to show.
            setShowsDialog(false);
            // An empty AlertDialog is still returned because onCreateDialog must hand back a
            // dialog; with showsDialog turned off it is not displayed.
            dialog = new AlertDialog.Builder(getActivity()).create();
        }
        return dialog;
    }
}
