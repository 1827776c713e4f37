package api.client;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Set;

import api.core.AvailabilityException;
import app.common.ConnectionResult;
import tasks.TaskCompletionSourceHolder;

/**
 * Aggregates the connection results of several API keys and completes the task once all of them
 * have reported.
 */
public final class ResultAggregator {

    public boolean hasFailure;

    /** Count for how many clients are still pending a result. */
    public int pendingCount;

    public ArrayMap resultsByKey;

    public ArrayMap errorMessages;

    public TaskCompletionSourceHolder callback;

    /**
     * Each key should report once. A repeated key overwrites its entries but still decrements
     * pendingCount, so the task would complete early.
     */
    public final void onKeyResult(ApiKey key, ConnectionResult result, @Nullable String reason) {
        resultsByKey.put(key, result);
        errorMessages.put(key, reason);
        --pendingCount;
        if (!result.isSuccess()) {
            hasFailure = true;
        }
        // Completes only when the count reaches exactly zero. Any failure yields an
        // AvailabilityException holding every result; otherwise the reason map is the result.
        if (pendingCount == 0) {
            if (hasFailure) {
                AvailabilityException exception = new AvailabilityException(resultsByKey);
                callback.trySetException(exception);
            } else {
                callback.setResult(errorMessages);
            }
        }
    }

    public final Set getKeys() {
        return resultsByKey.keySet();
    }
}
