package app.auth;

/** The services' settings for this client, as last handed over with a connection. */
public class SettingsSnapshot {
    private final boolean enabled;

    public SettingsSnapshot(boolean enabled) {
        this.enabled = enabled;
    }

    /** False while the services ask clients to send no telemetry. */
    public boolean isEnabled() {
        return enabled;
    }
}
