package app.auth;

import androidx.annotation.Nullable;

/** What the services answer about the connection: the settings for this client. */
public class ResolveAccountResponse {
    @Nullable
    private final SettingsSnapshot configuration;

    public ResolveAccountResponse(@Nullable SettingsSnapshot configuration) {
        this.configuration = configuration;
    }

    @Nullable
    public SettingsSnapshot getConfiguration() {
        return configuration;
    }
}
