/*
 * Mutable holder for three optional debug strings, each null until assigned.
 */
package app.consent;

import androidx.annotation.Nullable;

/**
 * Consent debug info.
 */
public final class ConsentDebugInfo {
    public @Nullable String identifier;
    public @Nullable String label;
    public @Nullable String detail;
}
