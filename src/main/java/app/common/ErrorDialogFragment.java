/*
 * Wraps a ready-made Dialog in an androidx DialogFragment so a FragmentManager can show it. Cancel
 * events go to an optional listener, and an empty alert dialog stands in when no dialog is set.
 */
package app.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.auth.Preconditions;

/** A fragment to display an error dialog. */
public class ErrorDialogFragment extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  @Nullable public Dialog defaultDialog;

  /** Creates a new ErrorDialogFragment. */
  @NonNull
  public static ErrorDialogFragment newInstance(@NonNull Dialog dialog,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
    Dialog safeDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // The dialog's own listeners are cleared because DialogFragment attaches its own cancel and
    // dismiss handling to the dialog. Cancels then reach the caller through onCancel.
    safeDialog.setOnCancelListener(null);
    safeDialog.setOnDismissListener(null);
    dialogFragment.dialog = safeDialog;
    if (cancelListener != null) {
      dialogFragment.cancelListener = cancelListener;
    }
    return dialogFragment;
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog superDialog = dialog;
    // dialog is null when the fragment was created without newInstance, for example when the
    // framework rebuilds it. In that case showing is turned off, and a blank alert is built once,
    // stored and reused.
    if (superDialog == null) {
      this.setShowsDialog(false);
      if (defaultDialog == null) {
        android.app.AlertDialog.Builder builder =
            new AlertDialog.Builder(Preconditions.requireNotNull(getContext()));
        defaultDialog = builder.create();
      }
      return defaultDialog;
    }
    return superDialog;
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    super.show(manager, tag);
  }
}
