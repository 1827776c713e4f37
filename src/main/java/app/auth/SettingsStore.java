package app.auth;

/** Where batches of connection telemetry are saved. */
public interface SettingsStore {
    void save(ParcelableList batch);
}
