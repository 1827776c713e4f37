package app.auth;

import androidx.annotation.NonNull;

import app.api.ApiError;
import app.api.ResolvableApiError;
import api.core.ApiStatus;

public class ConnectionFactory {

    @NonNull
    public static ApiError createConnection(@NonNull ApiStatus options)
    {
        // Only statuses with a resolution yield the resolvable subtype.
        if(options.hasResolution())
            return new ResolvableApiError(options);
        else
            return new ApiError(options);
    }
}
