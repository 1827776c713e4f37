/*
 * Tests HeartbeatService with its collaborators set by hand: a HeartbeatStorage, a direct executor
 * so work runs on the calling thread, a fixed user agent and a handler set. A flush with no
 * handler records nothing, while a flush after a handler is added records today's date for the
 * agent. getHeartbeatPayload returns gzip-compressed JSON as URL-safe Base64 without padding,
 * which decode reverses.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskExecutors;
import useragent.ClientStateLog;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HeartbeatService service = new HeartbeatService();

    /**
     * One storage instance is created per test, and the provider returns that same instance each
     * time, so what flush writes is what the payload reads.
     */
    @Before
    public void setUp() {
        HeartbeatStorage storage = new HeartbeatStorage(context);
        service.context = context;
        service.executor = TaskExecutors.DIRECT;
        service.storageProvider = () -> storage;
        service.userAgentProvider = () -> new ClientStateLog("app/1.0");
        service.handlers = new HashSet<>();
    }

    @Test
    public void flushRecordsTheAgentAndThePayloadCarriesItOnce() throws Exception {
        service.flush();
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", decode(service.getHeartbeatPayload().getResult()));

        service.handlers.add(new HeartbeatHandler() {
        });
        service.flush();
        // Dates are compared as UTC yyyy-MM-dd strings, so the expected day is formatted the same
        // way.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String today = day.format(new java.util.Date());
        JSONObject payload = new JSONObject(decode(service.getHeartbeatPayload().getResult()));
        JSONObject beat = payload.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("app/1.0", beat.getString("agent"));
        assertEquals(today, beat.getJSONArray("dates").getString(0));
        assertEquals("2", payload.getString("version"));
        // A second read of the payload gives an empty list, showing that getHeartbeatPayload
        // clears what it has reported.
        assertEquals(0, new JSONObject(decode(service.getHeartbeatPayload().getResult())).getJSONArray("heartbeats").length());
    }

    @Test
    public void aLockedUserGetsAnEmptyPayloadAndNothingIsRecorded() throws Exception {
        service.handlers = Collections.singleton(new HeartbeatHandler() {
        });
        // While the user is locked, the payload is the empty string, not an encoded empty list.
        // After unlocking, the payload is the encoded empty list, showing that the locked flush
        // stored no beat.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        service.flush();
        assertEquals("", service.getHeartbeatPayload().getResult());
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(true);
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", decode(service.getHeartbeatPayload().getResult()));
    }

    /**
     * Undoes the payload encoding: Base64 with URL-safe letters, no line wrapping and no padding,
     * then gunzip, then UTF-8 text.
     */
    private static String decode(String payload) throws Exception {
        byte[] zipped = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            in.transferTo(out);
        }
        return out.toString("UTF-8");
    }
}
