package app.api;

import androidx.annotation.NonNull;

import api.core.ApiStatus;

/** An API error the user can resolve through the status's resolution. */
public class ResolvableApiError extends ApiError {
    public ResolvableApiError(@NonNull ApiStatus status) {
        super(status);
    }
}
