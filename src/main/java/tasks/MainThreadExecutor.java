/*
 * An executor that posts each runnable to a handler on the main looper, so it runs later on the
 * main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import internal.CallbackHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new CallbackHandler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable runnable) {
        this.handler.post(runnable);
    }
}
