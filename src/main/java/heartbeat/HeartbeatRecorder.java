package heartbeat;

/**
 * Маркерный интерфейс регистратора heartbeat (сердцебиение).
 */
public interface HeartbeatRecorder {


}
