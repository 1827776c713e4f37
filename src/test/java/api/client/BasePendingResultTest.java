/*
 * Exercises BasePendingResult through a small subclass whose failed result is an Outcome carrying
 * the given status. The first test sets a result and then a status, and checks that the first
 * value wins and that takeResult hands it out exactly once. The second test reverses the order: a
 * status arrives first, and a result set afterwards is released rather than kept.
 */
package api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.core.ApiStatus;
import api.core.Releasable;
import api.core.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasePendingResultTest {
    /**
     * Records release() so a test can see whether the pending result discarded this object instead
     * of keeping it.
     */
    static final class Outcome implements Result, Releasable {
        final ApiStatus status;
        boolean released;

        Outcome(ApiStatus status) {
            this.status = status;
        }

        @Override
        public ApiStatus getStatus() {
            return status;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    static final class PendingOutcome extends BasePendingResult<Outcome> {
        @Override
        public Outcome createFailedResult(ApiStatus status) {
            return new Outcome(status);
        }
    }

    @Test
    public void aResultIsSetOnceAndTakenOnce() {
        PendingOutcome pending = new PendingOutcome();
        assertFalse(pending.isReady());
        Outcome outcome = new Outcome(new ApiStatus(0, null));
        pending.setResult(outcome);
        assertTrue(pending.isReady());
        // This status arrives after a result is already set, so it must not replace it; the
        // assertSame below confirms the original survives.
        pending.setResultFromStatus(ApiStatus.RESULT_TIMEOUT);
        assertSame(outcome, pending.takeResult());
        try {
            pending.takeResult();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Result has already been consumed.", expected.getMessage());
        }
    }

    @Test
    public void aStatusMakesTheFailedResultAndALateResultIsReleased() {
        PendingOutcome pending = new PendingOutcome();
        pending.setResultFromStatus(ApiStatus.RESULT_TIMEOUT);
        Outcome late = new Outcome(new ApiStatus(0, null));
        pending.setResult(late);
        assertTrue(late.released);
        // The failed Outcome built by createFailedResult carries RESULT_TIMEOUT, which the test
        // expects to have status code 15.
        assertEquals(15, pending.takeResult().getStatus().getStatusCode());
    }
}
