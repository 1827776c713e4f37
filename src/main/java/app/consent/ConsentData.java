/*
 * Mutable holder for a consent response: nullable fields stay null until assigned, and extras and
 * items start as shared immutable empty collections.
 */
package app.consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Data model for consent responses.
 */
public final class ConsentData {
    public @Nullable String consentString;
    public @Nullable Boolean consentGiven;
    public @Nullable ConsentMetrics metrics;
    public @Nullable ConsentToken token;
    public @Nullable LoadErrorInfo loadError;
    public @Nullable ConsentDebugInfo debugInfo;
    public @Nullable String note;
    /**
     * Immutable empty default, so assign a new map rather than putting into this one.
     */
    public Map extras = Collections.emptyMap();
    public List items = Collections.emptyList();
}
