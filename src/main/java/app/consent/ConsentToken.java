package app.consent;

import androidx.annotation.Nullable;

/**
 * Consent token data.
 */
public final class ConsentToken {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public @Nullable String value;
}
