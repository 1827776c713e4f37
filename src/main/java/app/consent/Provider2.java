package app.consent;

/** Hands out a value of the consent graph. */
public interface Provider2 {
    Object get();
}
