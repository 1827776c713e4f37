package analytics.core;

/** The state of one user property as the service holds it: its name, value and when it was set. */
public final class StatusInfo {
    public final String name;
    public final String value;
    public final long timestamp;

    public StatusInfo(String name, String value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}
