package app.consent;

/** A provider that makes a new value on each call. */
public interface Factory extends DependencyProvider {
}
