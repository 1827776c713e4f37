package api.client;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.core.ApiStatus;
import app.api.ApiError;
import tasks.TaskCompletionSourceHolder;

/**
 * The tasks of a connection's calls that are still running. While any is, the connection is
 * not idle; a lost connection fails those run with an account, and a sign-out fails them all.
 */
public final class ClientStateLog {
    private final Map<TaskCompletionSourceHolder<?>, Boolean> running = Collections.synchronizedMap(new HashMap<>());

    public void notifyResult(TaskCompletionSourceHolder<?> holder, boolean accountPresent) {
        running.put(holder, accountPresent);
        holder.getTask().addOnCompleteListener(task -> running.remove(holder));
    }

    public boolean isActive() {
        return !running.isEmpty();
    }

    /** The connection was lost: fails the calls that ran with an account. */
    public void record(int cause, @Nullable String reason) {
        StringBuilder message = new StringBuilder("The connection to Google Play services was lost");
        if (cause == 1) {
            message.append(" due to service disconnection.");
        } else if (cause == 3) {
            message.append(" due to dead object exception.");
        }
        if (reason != null) {
            message.append(" Last reason for disconnect: ").append(reason);
        }
        failAll(false, new ApiStatus(20, message.toString()));
    }

    /** Signed out: fails every call still running. */
    public void clear() {
        failAll(true, ApiManager.signOutInProgressStatus);
    }

    private void failAll(boolean all, ApiStatus status) {
        Map<TaskCompletionSourceHolder<?>, Boolean> snapshot;
        synchronized (running) {
            snapshot = new HashMap<>(running);
        }
        for (Map.Entry<TaskCompletionSourceHolder<?>, Boolean> entry : snapshot.entrySet()) {
            if (all || entry.getValue()) {
                entry.getKey().trySetException(new ApiError(status));
            }
        }
    }
}
