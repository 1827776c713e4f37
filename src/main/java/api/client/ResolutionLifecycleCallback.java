/*
 * Tracks at most one unresolved connection error for a lifecycle host and reports how it ends
 * through the abstract onResolved and onError hooks. setErrorResolution stores the first error in
 * pendingError and posts an ErrorDelivery to a main-looper handler. The pending error outlives
 * recreation by being written in onSaveInstanceState and read back in onCreate. markResolved and
 * finishWithError, which the activity-result and cancel paths use, clear pendingError before
 * calling their hook.
 */
package api.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.common.ConnectionResult;
import app.common.GoogleApiAvailabilityImpl;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import internal.CallbackHandler;

public abstract class ResolutionLifecycleCallback extends LifecycleCallback implements OnCancelListener {
  public final GoogleApiAvailabilityImpl availability;
  /**
   * Holds the ResolutionHolder being resolved, or null when none is pending.
   */
  public final AtomicReference pendingError;
  public final Handler handler;
  /**
   * Set true in onStart and false in onStop; volatile so a write is seen by other threads.
   */
  public volatile boolean started;

  @VisibleForTesting
  public ResolutionLifecycleCallback(LifecycleHost fragment, GoogleApiAvailabilityImpl availabilityInstance) {
    super(fragment);
    this.pendingError = new AtomicReference(null);
    // Posts run on the main thread whichever thread calls setErrorResolution.
    this.handler = new CallbackHandler(Looper.getMainLooper());
    this.availability = availabilityInstance;
  }

  /**
   * Yields -1 when nothing is pending, which onCancel passes on in that case.
   */
  public static final int getErrorCode(@Nullable ResolutionHolder pendingError) {
    return pendingError == null ? -1 : pendingError.getClientId();
  }

  @Override
  public final void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // A bundle without resolving_error true restores null; a missing client id falls back to -1.
    if(bundle != null) {
      // Restore state
      this.pendingError.set(bundle.getBoolean("resolving_error", false) ? new ResolutionHolder(
          new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")),
          bundle.getInt("failed_client_id", -1)
      ) : null);
    }
  }

  public abstract void onResolved();

  @Override
  public void onStop() {
    super.onStop();
    this.started = false;
  }

  public final void setErrorResolution(ConnectionResult result, int error) {
    ResolutionHolder pendingError = new ResolutionHolder(result, error);
    // Only the first pending error is kept; it is delivered on the main thread
    do {
      // If an error is already pending, the loop exits and this one is dropped; it retries only
      // when the slot was cleared between the failed set and the check.
      if(this.pendingError.compareAndSet(null, pendingError)) {
        handler.post(new ErrorDelivery(this, pendingError));
        return;
      }
    } while(this.pendingError.get() == null);

  }

  public abstract void onError(ConnectionResult result, int errorCode);

  public final void markResolved() {
    pendingError.set(null);
    onResolved();
  }

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    ResolutionHolder pendingError = (ResolutionHolder)this.pendingError.get();
    switch (requestCode) {
      case 1:
        switch (resultCode) {
          case Activity.RESULT_OK:
            markResolved();
            return;
          case Activity.RESULT_CANCELED:
            if(pendingError != null) {
              // The failure code comes from the result's extra, or 13 when there is no data or
              // extra, and the stored result's text is attached.
              finishWithError(new ConnectionResult(data != null ? data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13, null,
                  pendingError.getConnectionResult().toString()), getErrorCode(pendingError));
            }
            return;
        }
        break;
      case 2:
        // Request 2 rechecks availability: 0 means resolved, and a stored 18 with a current 18
        // keeps waiting with the error still pending.
        int errorCode = availability.getErrorCode(getActivity());
        if(errorCode == 0) {
          markResolved();
          return;
        }
        if(pendingError == null ||
            pendingError.getConnectionResult().getErrorCode() == 18 && errorCode == 18) {
          return;
        }
        break;
    }
    // Reached for other result codes of request 1, failed rechecks and unknown request codes.
    if(pendingError != null) {
      finishWithError(pendingError.getConnectionResult(), pendingError.getClientId());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    this.started = true;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    ResolutionHolder pendingError = (ResolutionHolder)this.pendingError.get();
    // With nothing pending no keys are written, so onCreate later restores null.
    if(pendingError == null) return;
    bundle.putBoolean("resolving_error", true);
    bundle.putInt("failed_client_id", pendingError.getClientId());
    bundle.putInt("failed_status", pendingError.getConnectionResult().getErrorCode());
    bundle.putParcelable("failed_resolution", pendingError.getConnectionResult().getResolution());
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    finishWithError(new ConnectionResult(13, null), getErrorCode((ResolutionHolder)this.pendingError.get()));
  }


  public final void finishWithError(ConnectionResult result, int errorCode) {
    // Clearing first lets onError start a new resolution without setErrorResolution dropping it.
    pendingError.set(null);
    onError(result, errorCode);
  }

}
