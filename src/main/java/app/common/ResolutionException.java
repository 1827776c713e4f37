/*
 * Exception that carries an integer error code alongside the message and the resolution intent it
 * passes to RecoverableException.
 */
package app.common;

import android.content.Intent;

import androidx.annotation.NonNull;

public class ResolutionException extends RecoverableException {
  public final int errorCode;

  public ResolutionException(
      int errorCode,
      @NonNull
          String detailMessage,
      @NonNull
          Intent resolution) {
    super(detailMessage, resolution);
    this.errorCode = errorCode;
  }
}
