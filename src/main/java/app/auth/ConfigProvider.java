/*
 * Keeps the newest SettingsSnapshot in one process-wide instance. Set and get synchronize on that
 * instance, so a reader on any thread sees the last value written, which is null until a snapshot
 * is set or after null is set.
 */
package app.auth;

import androidx.annotation.Nullable;

/** Keeps the newest settings snapshot the services handed over. */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    @Nullable
    private SettingsSnapshot snapshot;

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfiguration(@Nullable SettingsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Nullable
    public synchronized SettingsSnapshot getSnapshot() {
        return snapshot;
    }
}
