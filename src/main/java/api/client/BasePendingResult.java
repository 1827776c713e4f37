/*
 * Holds the single result of an asynchronous operation and hands it out once. A producer calls
 * setResult, or setResultFromStatus to build a failed result from a status. Under the lock this
 * stores the result, opens readyLatch, sends the result to any set ResultCallback through a
 * main-looper handler, and reports the status to each registered StatusListener. takeResult
 * returns the result once, clearing it and marking the holder consumed. CallbackHandler runs
 * callbacks on the main thread for message 1 and turns message 2 into a timeout failure.
 */
package api.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import api.core.ApiStatus;
import api.core.PendingResult;
import api.core.Releasable;
import api.core.Result;
import app.auth.ResultCallback;
import app.auth.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Base implementation of PendingResult */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {

    // Locking object
    public final Object lock = new Object();

    /**
     * Counted down once when a result is stored; isReady treats a count of zero as ready.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Holds StatusListener objects that receive the status after a result is set and are then
     * cleared.
     */
    public final ArrayList resultCallbacks = new ArrayList<>();

    @Nullable public ResultCallback resultCallback;

    @Nullable public Result result;

    public boolean cancelled;

    /**
     * Set after setResultFromStatus stores a failed result, so any later setResult releases its
     * result and drops it.
     */
    public boolean resultSet;

    public ResultReleaser pendingCallback;

    public ApiStatus status;

    /**
     * Set by takeResult; a second takeResult, or a setResult after consumption, fails its state
     * check.
     */
    public volatile boolean consumed;

    public final AtomicReference clientRef = new AtomicReference<>();

    public boolean timedOut = false;
    @NonNull public final CallbackHandler resultHandler = new CallbackHandler<>(Looper.getMainLooper());
    @NonNull public final WeakReference weakClient = new WeakReference<>(null);
    public static final ThreadLocal threadLocal = new ResultThreadLocal();

    @Deprecated
    public BasePendingResult() {}

    /**
     * Only Releasable results are released; a RuntimeException from release is logged as a warning
     * and swallowed, so cleanup does not abort the caller.
     */
    public static void releaseResult(@Nullable Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("BasePendingResult", "Unable to release " + result, e);
            }
        }
    }

    public static Result getResult(BasePendingResult pendingResult) {
        return pendingResult.result;
    }

    @NonNull
    public abstract R createFailedResult(@NonNull ApiStatus status);

    public final void setResult(@NonNull R result) {
        synchronized (lock) {
            // A late result arriving after resultSet or cancellation is released rather than
            // stored, so its resources are not held.
            if (resultSet || cancelled) {
                releaseResult(result);
                return;
            }
            Preconditions.checkState(!isReady(), "Results have already been set");
            Preconditions.checkState(!consumed, "Result has already been consumed");
            setResultAndNotify(result);
        }
    }

    /**
     * Set the result of the execution and notify all waiters. This will also send the result to
     * the callback if one is set.
     */
    public final void setResultAndNotify(Result result) {
        this.result = result;
        this.status = result.getStatus();
        // Must happen before the takeResult call below, which requires isReady to be true.
        readyLatch.countDown();

        if (cancelled) {
            resultCallback = null;
        } else {
            if (resultCallback == null) {
                // With no callback, a Releasable result gets a ResultReleaser kept in
                // pendingCallback.
                if (this.result instanceof Releasable) {
                    pendingCallback = new ResultReleaser(this, null);
                }
            } else {
                // Drops any pending timeout message (what 2) because a result has arrived;
                // takeResult then consumes the result here and queues it for the callback.
                resultHandler.removeMessages(2);
                resultHandler.sendResult(resultCallback, takeResult());
            }
        }
        // Listeners receive the status even when the holder was cancelled.
        final int size = resultCallbacks.size();

        for (int i = 0; i < size; ++i) {
            ((PendingResult.StatusListener) resultCallbacks.get(i)).onResult(status);
        }

        // Cleared so each listener is notified only once.
        resultCallbacks.clear();
    }

    /** Get the result of the execution from the holder. */
    public final Result takeResult() {
        Result localCopy;
        synchronized (lock) {
            Preconditions.checkState(!consumed, "Result has already been consumed.");
            Preconditions.checkState(isReady(), "Result is not ready.");
            localCopy = result;
            result = null;
            resultCallback = null;
            consumed = true;
        }
        final PendingResultClient client = (PendingResultClient) clientRef.getAndSet(null);
        if (client != null) {
            throw null;
        }
        return Preconditions.checkNotNull(localCopy);
    }

    /**
     * Like setResult, except it sets the result from a particular status.
     */
    @Deprecated
    public final void setResultFromStatus(@NonNull ApiStatus status) {
        synchronized (lock) {
            // A failed result is filled in only when nothing is ready yet; resultSet is then set,
            // so any later setResult releases its result instead of storing it.
            if (!isReady()) {
                setResult(createFailedResult(status));
                resultSet = true;
            }
        }
    }

    public final boolean isReady() {
        return readyLatch.getCount() == 0L;
    }

    @VisibleForTesting
    public static class CallbackHandler<R extends Result> extends internal.CallbackHandler {

        public CallbackHandler(@NonNull Looper looper) {
            super(looper);
        }

        public final void sendResult(@NonNull ResultCallback callback, @NonNull Result result) {
            // Message 1 carries the callback and result as a Pair; the callback is null-checked
            // before sending.
            sendMessage(obtainMessage(1, new Pair(Preconditions.checkNotNull(callback), result)));
        }

        /**
         * Handle receipt of a message. This will be called on the thread with which this handler is
         * associated.
         */
        @Override
        public final void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    Pair obj = (Pair) msg.obj;
                    ResultCallback callback = (ResultCallback) obj.first;
                    Result result = (Result) obj.second;
                    try {
                        callback.accept(result);
                        return;
                    } catch (RuntimeException re) {
                        releaseResult(result);
                        throw re;
                    }
                case 2:
                    ((BasePendingResult) msg.obj).setResultFromStatus(ApiStatus.RESULT_TIMEOUT);
                    return;
                default:
                    Log.wtf("BasePendingResult", "Don't know how to handle message: " + msg.what, new Exception());
            }
        }
    }
}
