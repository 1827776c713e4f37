/*
 * Times one call and, when it completes, queues one telemetry record with the request type, the
 * start and end times and a status code taken from the task's outcome.
 */
package api.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiError;
import app.auth.ConnectionInfo;
import tasks.OnCompleteListener;
import tasks.Task;

/** Once a call of the given request type completes, records its outcome as telemetry. */
public final class ErrorResolutionTask implements OnCompleteListener<Object> {
    private final ApiManager manager;
    private final int requestType;
    private final long startMillis;

    private ErrorResolutionTask(ApiManager manager, int requestType, long startMillis) {
        this.manager = manager;
        this.requestType = requestType;
        this.startMillis = startMillis;
    }

    /** Null while the services take no telemetry. */
    @Nullable
    public static ErrorResolutionTask create(ApiManager manager, int requestType, ApiKey key) {
        // The start time is taken here, so the duration counts from create until completion.
        return ApiManager.isSendingEnabled(manager) ? new ErrorResolutionTask(manager, requestType, System.currentTimeMillis()) : null;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // Success gives 0, cancellation 16, an ApiError its own status code, and any other failure
        // 100; for example, a task failed with an ApiError of status 20 records 20.
        int statusCode;
        if (task.isSuccessful()) {
            statusCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 16;
        } else {
            Exception failure = task.getException();
            statusCode = failure instanceof ApiError ? ((ApiError) failure).getStatus().getStatusCode() : 100;
        }
        manager.enqueueTelemetryBatch(new ConnectionInfo(requestType, statusCode, -1, startMillis,
                System.currentTimeMillis(), null, null, 0, -1), 0, 0L, 1);
    }
}
