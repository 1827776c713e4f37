/*
 * Runs on the calling thread's looper, or on the main looper if that thread has none. On message 1
 * it re-reads the Play services error code and posts an error notification only when that error is
 * user recoverable. Any other message is logged and dropped.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import internal.CallbackHandler;

/**
 * Handler that checks the availability again and shows an error notification if the error is
 * recoverable.
 */
@SuppressLint("HandlerLeak")
public final class AvailabilityHandler extends CallbackHandler {
  public final GoogleApiAvailabilityImpl availability;
  public final Context appContext;

  public AvailabilityHandler(GoogleApiAvailabilityImpl availability, Context context) {
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.availability = availability;
    // Keeps the application context rather than the caller's, so a pending delayed message does
    // not keep an activity alive.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        int status = this.availability.getErrorCode(this.appContext);
        if (this.availability.isUserRecoverableError(status)) {
          this.availability.showErrorNotification(this.appContext, status);
        }
        return;
      default:
        Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + msg.what);
    }
  }
}
