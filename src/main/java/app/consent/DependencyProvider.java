package app.consent;

/** A provider the consent graph wires its parts with. */
public interface DependencyProvider extends Provider2 {
}
