package analytics.core;

/** The flag provider in use when nothing overrides flags: every flag keeps its default. */
public final class ClientStateLog implements FlagProvider {
    @Override
    public String getStringFlag(String packageName, String flagKey) {
        return null;
    }
}
