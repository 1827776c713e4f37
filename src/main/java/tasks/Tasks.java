/*
 * Static helpers for building, combining and waiting on tasks. forResult and forException return
 * tasks that are already settled. whenAll attaches one AllTasksCounter to every input through
 * addListeners and returns its source. whenAllComplete chains AllTasksContinuation onto that to
 * produce the list of inputs. Both await overloads register a BlockingWaiter the same way, block
 * until it returns, and let getResult turn the outcome into a value or an exception.
 */
package tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.Preconditions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    public static <TResult> TResult await(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        Preconditions.checkNotMainThread();
        Preconditions.checkNotBackgroundThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        // A task that is already complete skips the waiter. Otherwise the call blocks until one of
        // the three listeners fires.
        if (task.isComplete()) {
            return (TResult) getResult(task);
        } else {
            BlockingWaiter waiter = new BlockingWaiter();
            addListeners(task, waiter);
            waiter.await();
            return (TResult)getResult(task);
        }
    }

    @NonNull
    public static Task<List<Task<?>>> whenAllComplete(@NonNull Executor executor, @Nullable Collection<? extends Task<?>> collection) {
        // A null or empty input gives a completed task with an empty list, and the executor is
        // never used.
        if (collection != null && !collection.isEmpty()) {
            // The list holds the input tasks themselves, not their results, so callers inspect
            // each one.
            return Tasks.whenAll(collection).continueWithTask(executor, new AllTasksContinuation(collection));
        }
        return Tasks.forResult(Collections.emptyList());
    }

    @NonNull
    public static Task<Void> whenAll(@Nullable Collection<? extends Task<?>> tasks) {
        // A null or empty input yields a task already completed with a null result.
        if (tasks == null || tasks.isEmpty()) {
            return Tasks.forResult(null);
        }
        Iterator iterator = tasks.iterator();
        // Every element is checked before any listener is added, so a null element throws
        // NullPointerException with nothing registered.
        while (iterator.hasNext()) {
            Task t = (Task)iterator.next();
            Objects.requireNonNull(t, "null tasks are not accepted");
        }
        TaskImpl<Void> source = new TaskImpl<Void>();
        // One counter, sized by tasks.size(), listens to every input and shares the returned
        // source.
        AllTasksCounter counter = new AllTasksCounter(tasks.size(), source);
        for (Task t : tasks) {
            Tasks.addListeners(t, counter);
        }
        return source;
    }

    // Registers the listener for success, failure and cancellation on the calling thread.
    public static void addListeners(Task task, TaskListener taskListener) {
        task.addOnSuccessListener(TaskExecutors.DIRECT, taskListener);
        task.addOnFailureListener(TaskExecutors.DIRECT, taskListener);
        task.addOnCanceledListener(TaskExecutors.DIRECT, taskListener);
    }

    @NonNull
    public static Task<List<Task<?>>> whenAllComplete(@Nullable Collection<? extends Task<?>> collection) {
        // Convenience overload: the continuation runs on the main-thread executor.
        return Tasks.whenAllComplete(TaskExecutors.MAIN_THREAD, collection);
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult tResult) {
        TaskImpl<TResult> task = new TaskImpl<>();
        // A null value is allowed; whenAll relies on this for its empty case.
        task.setResult(tResult);
        return task;
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    public static <TResult> TResult await(@NonNull Task<TResult> task, long timeout, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.checkNotMainThread();
        Preconditions.checkNotBackgroundThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return (TResult) getResult(task);
        } else {
            BlockingWaiter blockingWaiter = new BlockingWaiter();
            Tasks.addListeners(task, blockingWaiter);
            // A false return from the waiter is treated as the time running out. The task is left
            // as it is and TimeoutException is thrown.
            if (blockingWaiter.await(timeout, timeUnit)) {
                return (TResult) getResult(task);
            }
            throw new TimeoutException("Timed out waiting for Task");
        }
    }

    @Deprecated
    @NonNull
    public static <TResult> Task<TResult> callInBackground(
            @NonNull Executor executor,
            @NonNull Callable<TResult> callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        TaskImpl<TResult> task = new TaskImpl<TResult>();
        // The task is returned at once; CallableTaskRunner gets both the task and the callable and
        // runs on the executor.
        executor.execute(new CallableTaskRunner(task, callable));
        return task;
    }

    /**
     * Success yields the value, and cancellation throws an unchecked CancellationException. Any
     * other state wraps getException() in an ExecutionException, so the task must already be
     * complete; both await overloads ensure this.
     */
    public static Object getResult(@NonNull Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    @NonNull
    public static Task<List<Task<?>>> whenAllComplete(@Nullable Task<?> ... array) {
        // Null or empty varargs return early. Otherwise the array is viewed as a list and passed
        // on with the main-thread executor.
        if (array == null || array.length == 0) {
            return Tasks.forResult(Collections.emptyList());
        }
        return Tasks.whenAllComplete(Arrays.asList(array));
    }
}
