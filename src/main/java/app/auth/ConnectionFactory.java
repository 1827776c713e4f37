/*
 * Picks the error type for a status: a ResolvableApiError when the status has a resolution, and a
 * plain ApiError otherwise.
 */
package app.auth;

import androidx.annotation.NonNull;

import app.api.ApiError;
import app.api.ResolvableApiError;
import api.core.ApiStatus;

public class ConnectionFactory {

    @NonNull
    public static ApiError createApiError(@NonNull ApiStatus status)
    {
        if(status.hasResolution())
            return new ResolvableApiError(status);
        else
            return new ApiError(status);
    }
}
