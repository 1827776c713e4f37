package analytics.core;

/** Gives a flag's value for a package, as a string; null when it has none. */
public interface FlagProvider {
    String getStringFlag(String packageName, String flagKey);
}
