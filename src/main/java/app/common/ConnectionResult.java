/*
 * Holds the result of a connection attempt as an integer status code plus an optional resolution
 * intent and message, where code 0 means success. The two shorter constructors pass nulls on to
 * the three-argument one, so SUCCESS carries only the code. getStatusString maps codes to names,
 * and toString prints through it, so a code outside the table shows as UNKNOWN_ERROR_CODE(n).
 * Equality and hashing cover all three fields.
 */
package app.common;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

/** The outcome of a connection attempt: a status code and, for some errors, a resolution. */
public final class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    private final int statusCode;
    @Nullable
    private final PendingIntent resolution;
    @Nullable
    private final String message;

    public ConnectionResult(int statusCode) {
        this(statusCode, null, null);
    }

    public ConnectionResult(int statusCode, @Nullable PendingIntent resolution) {
        this(statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, @Nullable PendingIntent resolution, @Nullable String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public boolean hasResolution() {
        // A resolution counts only for a non-zero code, so a result with code 0 reports false here
        // even when it was built with a PendingIntent.
        return statusCode != 0 && resolution != null;
    }

    @Nullable
    public PendingIntent getResolution() {
        return resolution;
    }

    @Nullable
    public String getErrorMessage() {
        return message;
    }

    /** The name of a status code, or UNKNOWN_ERROR_CODE(code) for one not listed. */
    public static String getStatusString(int statusCode) {
        // Code 12 has no case and falls to the default, as do negative codes below -1: 12 gives
        // "UNKNOWN_ERROR_CODE(12)".
        switch (statusCode) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            default: return "UNKNOWN_ERROR_CODE(" + statusCode + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult result = (ConnectionResult) other;
        // Objects.equals treats two nulls as equal, so two results made with the one-argument
        // constructor and the same code compare equal.
        return statusCode == result.statusCode && java.util.Objects.equals(resolution, result.resolution)
                && java.util.Objects.equals(message, result.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal results get equal hash
        // codes.
        return java.util.Objects.hash(statusCode, resolution, message);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + getStatusString(statusCode) + ", resolution=" + resolution
                + ", message=" + message + "}";
    }
}
