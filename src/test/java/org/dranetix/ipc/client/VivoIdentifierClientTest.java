/*
 * Checks two outcomes of VivoIdentifierClient.getOaid. Called on the main thread, it throws
 * IllegalStateException. Called on a worker thread when the bind to its service is refused, it
 * returns the empty string.
 */
package org.dranetix.ipc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VivoIdentifierClientTest {
    @Test
    public void theIdentifierIsRefusedOnTheMainThreadAndEmptyWithoutTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VivoIdentifierClient client = new VivoIdentifierClient(null);
        assertThrows(IllegalStateException.class, () -> client.getOaid(app, "OAID"));

        // The vendor's service is not on this machine: the bind is refused.
        shadowOf(app).declareComponentUnbindable(new ComponentName("", ""));
        // The call has to run off the main thread, so it goes to a single worker with a
        // five-second limit. shutdownNow stops the worker whether the call succeeds or not.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            assertEquals("", worker.submit(() -> client.getOaid(app, "OAID")).get(5, TimeUnit.SECONDS));
        } finally {
            worker.shutdownNow();
        }
    }
}
