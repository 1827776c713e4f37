package heartbeat;

import tasks.Task;

/**
 * Интерфейс для получения полезной нагрузки heartbeat (сердцебиение).
 */
public interface HeartbeatPayloadProvider {
    /**
     * HeartbeatService completes with an empty string while the user is locked.
     */
    Task<String> getHeartbeatPayload();
}
