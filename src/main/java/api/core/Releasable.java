package api.core;

/** A result holding resources that must be released. */
public interface Releasable {
    void release();
}
