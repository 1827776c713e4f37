/*
 * Tests the task library: completion sources, listeners, continuations, whenAll, whenAllComplete,
 * await and callInBackground. Work given TaskExecutors.DIRECT runs at once on the completing
 * thread, while listeners added without an executor are posted to the main looper and run only
 * when idleMain drains it. await refuses both the main thread and the BackgroundThreadHolder
 * thread, so the await tests run on a single worker; awaitThrows submits a call there and returns
 * the exception it ended with.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.auth.BackgroundThreadHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * A single worker shared by the await tests and shut down after each test, so that a blocked
     * await cannot outlive its test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    /**
     * Runs every message queued on the main looper, which delivers the listeners registered
     * without an executor.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completedSourceDeliversToListenersAndChains() {
        TaskCompletionSourceHolder<Integer> source = new TaskCompletionSourceHolder<>();
        Task<Integer> task = source.getTask();
        List<String> heard = new ArrayList<>();
        // No executor is given, so this listener is posted to the main thread and is heard only
        // after idleMain.
        task.addOnSuccessListener(result -> heard.add("main:" + result));
        task.addOnCompleteListener(TaskExecutors.DIRECT, done -> heard.add("direct:" + done.getResult()));
        Task<String> mapped = task.continueWith(TaskExecutors.DIRECT, t -> "n=" + t.getResult());
        Task<Integer> chained = task.continueWithTask(TaskExecutors.DIRECT, t -> Tasks.forResult(t.getResult() * 2));
        Task<Integer> onSuccess = task.onSuccessTask(TaskExecutors.DIRECT, r -> Tasks.forResult(r + 1));

        // Right after setResult, only the direct listener has run; the main-thread listener
        // follows after idleMain. The DIRECT continuations are already complete: 20 maps to n=20,
        // doubles to 40, and plus one gives 21.
        source.setResult(20);
        assertEquals(Arrays.asList("direct:20"), heard);
        idleMain();
        assertEquals(Arrays.asList("direct:20", "main:20"), heard);
        assertEquals("n=20", mapped.getResult());
        assertEquals(Integer.valueOf(40), chained.getResult());
        assertEquals(Integer.valueOf(21), onSuccess.getResult());
        // A source that already holds a result rejects another: trySetResult returns false and the
        // first value stays.
        assertFalse(source.trySetResult(1));
    }

    @Test
    public void failureAndCancellationPassDownTheChain() {
        TaskCompletionSourceHolder<Integer> failing = new TaskCompletionSourceHolder<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        failing.getTask().addOnFailureListener(TaskExecutors.DIRECT, failure::set);
        // Both continuations are registered before the failure, and each derived task ends with
        // the same exception object that was set.
        Task<String> mapped = failing.getTask().continueWith(TaskExecutors.DIRECT, t -> "n=" + t.getResult());
        Task<Integer> onSuccess = failing.getTask().onSuccessTask(TaskExecutors.DIRECT, r -> Tasks.forResult(r));
        IllegalArgumentException cause = new IllegalArgumentException("bad");
        failing.setException(cause);
        assertSame(cause, failure.get());
        assertSame(cause, mapped.getException());
        assertSame(cause, onSuccess.getException());

        // This TaskImpl is completed directly, not through a source. The first trySetCanceled
        // returns true, runs the canceled listener and leaves both the continueWith task and the
        // onSuccessTask task canceled.
        TaskImpl<Integer> canceled = new TaskImpl<>();
        List<String> heard = new ArrayList<>();
        canceled.addOnCanceledListener(TaskExecutors.DIRECT, () -> heard.add("canceled"));
        Task<String> afterCancel = canceled.continueWith(TaskExecutors.DIRECT, t -> "never");
        Task<Integer> successAfterCancel = canceled.onSuccessTask(TaskExecutors.DIRECT, r -> Tasks.forResult(r));
        assertTrue(canceled.trySetCanceled());
        assertEquals(Arrays.asList("canceled"), heard);
        assertTrue(afterCancel.isCanceled());
        assertTrue(successAfterCancel.isCanceled());
    }

    @Test
    public void aSecondCompletionIsRefusedWithThePriorOutcome() {
        TaskCompletionSourceHolder<String> source = new TaskCompletionSourceHolder<>();
        source.setResult("first");
        try {
            // setException after a result throws IllegalStateException with a message naming the
            // prior outcome, while trySetException just returns false.
            source.setException(new Exception("late"));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Complete with: result first", expected.getMessage());
        }
        assertFalse(source.trySetException(new Exception("late")));
        assertEquals("first", source.getTask().getResult());
    }

    @Test
    public void whenAllFailsWithTheCountAndWhenAllCompleteListsEveryTask() {
        TaskImpl<Integer> canceled = new TaskImpl<>();
        // One canceled, one successful and one failed task for the combinations below.
        canceled.trySetCanceled();
        Task<Integer> ok = Tasks.forResult(1);
        Task<Integer> failed = Tasks.forException(new Exception("x"));

        assertTrue(Tasks.whenAll(Arrays.asList(ok, ok)).isSuccessful());
        // whenAll fails with a message that counts only failures, so ok, failed and canceled give
        // 1 out of 3. With a cancellation but no failure, as with ok and canceled, the result is
        // canceled instead.
        Exception all = Tasks.whenAll(Arrays.asList(ok, failed, canceled)).getException();
        assertEquals("1 out of 3 underlying tasks failed", all.getMessage());
        assertTrue(Tasks.whenAll(Arrays.asList(ok, canceled)).isCanceled());

        // whenAllComplete succeeds whatever its tasks' outcomes and lists them in the order given.
        // Without an executor it completes through the main looper, hence idleMain; with no tasks,
        // its empty list is ready at once.
        Task<List<Task<?>>> direct = Tasks.whenAllComplete(TaskExecutors.DIRECT, Arrays.asList(ok, failed, canceled));
        assertEquals(Arrays.asList(ok, failed, canceled), direct.getResult());
        Task<List<Task<?>>> onMain = Tasks.whenAllComplete(ok, canceled);
        idleMain();
        assertEquals(Arrays.asList(ok, canceled), onMain.getResult());
        assertTrue(Tasks.whenAllComplete().getResult().isEmpty());
    }

    @Test
    public void awaitBlocksUntilTheOutcomeOrTheTimeout() throws Exception {
        TaskCompletionSourceHolder<String> pending = new TaskCompletionSourceHolder<>();
        // The await blocks on the worker, is still waiting after 50 ms, and setResult releases it.
        Future<String> waiting = worker.submit(() -> Tasks.await(pending.getTask()));
        Thread.sleep(50);
        assertFalse(waiting.isDone());
        pending.setResult("done");
        assertEquals("done", waiting.get(5, TimeUnit.SECONDS));

        Task<String> failed = Tasks.forException(new IllegalStateException("boom"));
        // A failed task makes await throw ExecutionException wrapping the original cause. A
        // canceled task gives CancellationException, and a task that never completes gives
        // TimeoutException once the 10 ms pass.
        ExecutionException failure = awaitThrows(() -> Tasks.await(failed), ExecutionException.class);
        assertEquals("boom", failure.getCause().getMessage());
        TaskImpl<String> canceled = new TaskImpl<>();
        canceled.trySetCanceled();
        awaitThrows(() -> Tasks.await(canceled, 1, TimeUnit.SECONDS), CancellationException.class);
        awaitThrows(() -> Tasks.await(new TaskImpl<String>(), 10, TimeUnit.MILLISECONDS), TimeoutException.class);
    }

    @Test
    public void awaitIsRefusedOnTheMainAndTheBackgroundThread() throws Exception {
        // The test runs on the main looper thread, so this await is refused even though its task
        // is already complete.
        try {
            Tasks.await(Tasks.forResult(1));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Must not be called on the main application thread", expected.getMessage());
        }
        AtomicReference<Exception> refused = new AtomicReference<>();
        Looper background = BackgroundThreadHolder.getThread().getLooper();
        // The worker posts the await onto the background looper, and posted.get ensures it is
        // queued before idle runs it. The exception it throws there is kept for the assertion.
        Future<?> posted = worker.submit(() -> {
            new Handler(background).post(() -> {
                try {
                    Tasks.await(Tasks.forResult(1));
                } catch (Exception e) {
                    refused.set(e);
                }
            });
        });
        posted.get();
        shadowOf(background).idle();
        assertTrue(refused.get() instanceof IllegalStateException);
    }

    @Test
    public void callInBackgroundCompletesWithTheCallablesOutcome() throws Exception {
        // The callable returns the name of the thread it ran on, which differs from the test
        // thread. The await runs on the same worker, queued behind the callable.
        Task<String> task = Tasks.callInBackground(worker, () -> Thread.currentThread().getName());
        String thread = worker.submit(() -> Tasks.await(task)).get(5, TimeUnit.SECONDS);
        assertFalse(thread.equals(Thread.currentThread().getName()));

        // With the direct executor the callable runs at once, and the checked exception it throws
        // becomes the task's exception.
        Task<String> failing = Tasks.callInBackground(TaskExecutors.DIRECT, () -> {
            throw new java.io.IOException("io");
        });
        assertEquals("io", failing.getException().getMessage());
    }

    private interface Await {
        Object run() throws Exception;
    }

    /**
     * Waits up to five seconds. A normal return becomes an AssertionError, and an exception of
     * another type fails the assertion with the cause's text.
     */
    private <E extends Exception> E awaitThrows(Await call, Class<E> expected) throws Exception {
        Future<Object> future = worker.submit(call::run);
        try {
            future.get(5, TimeUnit.SECONDS);
            throw new AssertionError("no exception");
        } catch (ExecutionException thrown) {
            assertTrue(thrown.getCause().toString(), expected.isInstance(thrown.getCause()));
            return expected.cast(thrown.getCause());
        }
    }
}
