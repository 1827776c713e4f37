/*
 * Wraps an ApiCall so the connection layer can run it as a ClientCall. execute passes the
 * manager's API client and the task source to the delegate, and questions about features and
 * auto-resolve are answered from the delegate. Every failure ends in the task source, as an
 * exception mapped from a status, a given exception or a caught RuntimeException.
 */
package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.ApiStatus;
import app.common.Feature;
import tasks.TaskCompletionSourceHolder;

public final class FeatureApiCall extends ClientCall {
    public final TaskCompletionSourceHolder completionSource;

    public final ApiCall delegate;

    public final ConnectionErrorMapper errorMapper;

    public FeatureApiCall(int attempt,
            ApiCall delegate,
            TaskCompletionSourceHolder completionSource,
            ConnectionErrorMapper errorMapper) {
        super(attempt);
        this.completionSource = completionSource;
        this.delegate = delegate;
        this.errorMapper = errorMapper;
        // Attempt value 2 marks a best-effort write; such calls may not ask for missing features
        // to be auto-resolved, so construction throws.
        if (attempt == 2 && delegate.isAutoResolveFeatures()) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void deliverResult(@NonNull ApiStatus errorCode) {
        ConnectionErrorMapper errorMapper2 = this.errorMapper;
        // The error mapper turns the status into an exception, which fails the task.
        completionSource.setException(errorMapper2.toException(errorCode));
    }

    @Override
    public final boolean shouldAutoResolve(ConnectionManager resolveAccountCallback) {
        return this.delegate.isAutoResolveFeatures();
    }

    @Override
    @Nullable
    public final Feature[] getFeatures(ConnectionManager resolveAccountCallback) {
        return this.delegate.getFeatures();
    }

    @Override
    public final void notifyResult(@NonNull ClientStateLog resolveAccountCallback, boolean accountPresent) {
        resolveAccountCallback.notifyResult(this.completionSource, accountPresent);
    }

    @Override
    public final void fail(@NonNull Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public final void execute(ConnectionManager resolveAccountCallback) throws DeadObjectException {
        try {
            this.delegate.execute(resolveAccountCallback.getApiClient(), this.completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException remoteException) {
            deliverResult(StatusUtils.fromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            completionSource.setException(runtimeException);
        }
    }
}
