package heartbeat;

/**
 * Маркерный интерфейс обработчика heartbeat.
 */
public interface HeartbeatHandler {
}
