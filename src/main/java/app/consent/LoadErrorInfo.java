/*
 * Mutable holder for an optional error code and message, with a retry count starting at one.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class LoadErrorInfo {

    @Nullable public java.lang.Integer code;

    @Nullable public String message;

    public int retries = 1;
}
