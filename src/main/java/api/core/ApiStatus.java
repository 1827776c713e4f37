/*
 * Holds a status code, an optional message and an optional resolution PendingIntent; only a status
 * built from a ConnectionResult can carry a resolution, taken from that result.
 */
package api.core;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/** The status an API call ends with: a code, a message and, for some errors, a resolution. */
public final class ApiStatus {
    /**
     * Shared timeout status with code 15 and no message.
     */
    public static final ApiStatus RESULT_TIMEOUT = new ApiStatus(15, null);

    private final int statusCode;
    @Nullable
    private final String statusMessage;
    @Nullable
    private final PendingIntent resolution;

    public ApiStatus(int statusCode, @Nullable String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public ApiStatus(ConnectionResult connectionResult, String statusMessage) {
        this(connectionResult.getErrorCode(), statusMessage, connectionResult.getResolution());
    }

    private ApiStatus(int statusCode, @Nullable String statusMessage, @Nullable PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    @Override
    public String toString() {
        // A message takes the place of the code's status string, so a status with a message does
        // not show its code: new ApiStatus(8, "x") prints statusCode=x.
        return "Status{statusCode=" + (statusMessage != null ? statusMessage : ConnectionResult.getStatusString(statusCode))
                + ", resolution=" + resolution + "}";
    }
}
