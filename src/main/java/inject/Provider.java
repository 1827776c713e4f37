package inject;

/** Hands out an instance of T when asked. */
public interface Provider<T> {
    T get();
}
