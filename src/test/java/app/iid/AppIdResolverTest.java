/*
 * Tests how AppIdResolver picks an id from an app's options, and that the executor from
 * ExecutorFactory runs its tasks on a thread with a fixed name.
 */
package app.iid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import core.AppInstance;
import core.AppOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AppIdResolverTest {
    private static String resolve(String applicationId, String senderId) {
        return AppIdResolver.resolveAppId(new AppInstance(null, new AppOptions(applicationId, senderId)));
    }

    @Test
    public void resolvesTheIdFromTheOptions() {
        // An explicit application id wins. Otherwise the id comes from the sender id: its second
        // colon-separated field if it has fields, the whole value if it has no colon, and null if
        // that field is empty.
        assertEquals("app-id", resolve("app-id", "1:999:android:abc"));
        assertEquals("999", resolve(null, "1:999:android:abc"));
        assertEquals("12345", resolve(null, "12345"));
        assertNull(resolve(null, "1::android"));
    }

    @Test
    public void iidExecutorRunsOnItsNamedThread() throws Exception {
        ExecutorService executor = ExecutorFactory.createIidExecutor();
        try {
            assertEquals("firebase-iid-executor", executor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
        } finally {
            executor.shutdownNow();
        }
    }
}
