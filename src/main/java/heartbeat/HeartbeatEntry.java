/*
 * Value type pairing an agent string with its list of date strings, with the implementation
 * generated by AutoValue.
 */
package heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Запись состояния для генерации "heartbeat" (сердцебиения).
 */
@AutoValue
public abstract class HeartbeatEntry {

    public static HeartbeatEntry create(String agent, List<String> heartbeatDates) {
        // The generated constructor takes properties in declaration order, dates before agent, so
        // the arguments are swapped relative to this method.
        return new AutoValue_HeartbeatEntry(heartbeatDates, agent);
    }

    public abstract List<String> getDates();

    public abstract String getAgent();
}
