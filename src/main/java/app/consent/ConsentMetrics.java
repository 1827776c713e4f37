/*
 * Mutable metrics holder whose nullable numbers start null and whose values list starts immutable
 * and empty.
 */
package app.consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Consent metrics model.
 */
public final class ConsentMetrics {
    public @Nullable Integer requests;
    public @Nullable Integer failures;
    public @Nullable Double averageLatency;
    public List values = Collections.emptyList();
}
