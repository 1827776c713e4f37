/*
 * A call of type 4 that, once run on a connected ConnectionManager, removes the registration under
 * its ClientKey and completes the holder with true if one was removed and false if none was there.
 */
package api.client;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.ApiStatus;
import app.api.ApiError;
import app.common.Feature;
import tasks.TaskCompletionSourceHolder;

/** Removes a listener registration from its connection; the holder tells whether one was there. */
public final class KeyRequest extends ClientCall {
    private final ClientKey key;
    private final TaskCompletionSourceHolder<Boolean> holder;

    public KeyRequest(ClientKey key, TaskCompletionSourceHolder<Boolean> holder) {
        super(4);
        this.key = key;
        this.holder = holder;
    }

    @Override
    public void deliverResult(@NonNull ApiStatus status) {
        // A delivered status and a failure both end the holder with an exception; the trySet calls
        // leave a holder that is already complete as it was.
        holder.trySetException(new ApiError(status));
    }

    @Override
    public boolean shouldAutoResolve(ConnectionManager manager) {
        // Never auto-resolves and names no features.
        return false;
    }

    @Nullable
    @Override
    public Feature[] getFeatures(ConnectionManager manager) {
        return null;
    }

    /**
     * Not recorded in the state log, so it never keeps the connection active and the log's
     * lost-connection and sign-out failures do not reach its holder.
     */
    @Override
    public void notifyResult(@NonNull ClientStateLog log, boolean accountPresent) {
    }

    @Override
    public void fail(@NonNull Exception exception) {
        holder.trySetException(exception);
    }

    @Override
    public void execute(ConnectionManager manager) throws DeadObjectException {
        holder.trySetResult(manager.getRegistrations().remove(key) != null);
    }
}
