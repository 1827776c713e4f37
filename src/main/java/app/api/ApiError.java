/*
 * Wraps a failed ApiStatus in a checked exception whose message is built from that status.
 */
package app.api;

import androidx.annotation.NonNull;

import api.core.ApiStatus;

/** An API call failed with the status it carries. */
public class ApiError extends Exception {
    @NonNull
    private final ApiStatus status;

    public ApiError(@NonNull ApiStatus status) {
        // A null status message becomes empty, so code 8 with no message gives "8: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    @NonNull
    public ApiStatus getStatus() {
        return status;
    }
}
