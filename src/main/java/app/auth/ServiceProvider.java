/*
 * Factory for SettingsStore objects, where each call builds a new LoggerImpl from the context and
 * an ApiKey. getInstance passes ApiKey.DEFAULT_KEY, which carries no name.
 */
package app.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import app.logging.LoggerImpl;

public class ServiceProvider {

    @NonNull
    public static SettingsStore getInstance(@NonNull Context context)
    {
        return getInstanceWithOptions(context, ApiKey.DEFAULT_KEY);
    }

    @NonNull
    public static SettingsStore getInstanceWithOptions(@NonNull Context context, @NonNull ApiKey key)
    {
        return new LoggerImpl(context, key);
    }
}
