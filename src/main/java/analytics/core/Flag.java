package analytics.core;

/** A setting under a key, with the value it has when nothing overrides it. */
public final class Flag<T> {
    private final String flagKey;
    private final T defaultValue;

    public Flag(String flagKey, T defaultValue) {
        this.flagKey = flagKey;
        this.defaultValue = defaultValue;
    }

    public String getFlagKey() {
        return flagKey;
    }

    /** The given override, or the default when there is none. */
    public T getValue(T override) {
        return override != null ? override : defaultValue;
    }
}
