/*
 * Shared executors: DIRECT attaches continuation listeners in ContinuationRunnable, and
 * MAIN_THREAD is TaskImpl's default for one-argument registrations.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = new DirectExecutor();
    @NonNull
    public static final Executor MAIN_THREAD = new MainThreadExecutor();

}
