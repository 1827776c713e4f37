package api.core;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import app.common.ConnectionResult;

/** The status an API call ends with: a code, a message and, for some errors, a resolution. */
public final class ApiStatus {
    public static final ApiStatus RESULT_SUCCESS = new ApiStatus(0, null);
    public static final ApiStatus RESULT_TIMEOUT = new ApiStatus(15, null);

    private final int statusCode;
    @Nullable
    private final String statusMessage;
    @Nullable
    private final PendingIntent resolution;
    @Nullable
    private final ConnectionResult connectionResult;

    public ApiStatus(int statusCode, @Nullable String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public ApiStatus(ConnectionResult connectionResult, String statusMessage) {
        this(connectionResult.getErrorCode(), statusMessage, connectionResult.getResolution(), connectionResult);
    }

    private ApiStatus(int statusCode, @Nullable String statusMessage, @Nullable PendingIntent resolution,
            @Nullable ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    @Nullable
    public PendingIntent getResolution() {
        return resolution;
    }

    @Nullable
    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (statusMessage != null ? statusMessage : ConnectionResult.getStatusString(statusCode))
                + ", resolution=" + resolution + "}";
    }
}
