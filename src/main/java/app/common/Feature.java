/*
 * Pairs a feature name with a version, compares and hashes by both, and prints them as
 * name:version, e.g. "maps:3".
 */
package app.common;

/** A named feature of a remote API, at a version. */
public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        // Both parts must match: the same name at another version is a different feature.
        return other instanceof Feature && name.equals(((Feature) other).name) && version == ((Feature) other).version;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, version);
    }

    @Override
    public String toString() {
        return name + ":" + version;
    }
}
