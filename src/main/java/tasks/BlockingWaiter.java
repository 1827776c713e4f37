/*
 * Lets a thread block until a task it listens to reaches any outcome: each of the three callbacks
 * counts down a one-shot latch, and await waits on that latch.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingWaiter<T> implements TaskListener<T> {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(T result) {
        latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    /**
     * Returns false if the timeout passes before any callback arrives; callbacks after the first
     * leave the latch at zero.
     */
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }
}
