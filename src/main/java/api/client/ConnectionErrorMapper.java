/*
 * Maps an ApiStatus to an Exception; enqueueApiCall takes one per call.
 */
package api.client;

import androidx.annotation.NonNull;

import api.core.ApiStatus;

public interface ConnectionErrorMapper {
    @NonNull
    Exception toException(@NonNull ApiStatus status);
}
