/*
 * Memoizes a provider with double-checked locking. The volatile field starts at a private
 * sentinel. The first get calls the wrapped provider under the lock, and later calls return the
 * stored value without locking.
 */
package app.consent;

/** Makes its value once, from the provider it wraps, and hands out that one value after. */
public final class CachedProvider implements DependencyProvider {
    /**
     * A sentinel rather than null, so a null produced by the source is stored like any other value
     * and not fetched again.
     */
    private static final Object UNSET = new Object();
    private final Provider2 source;
    private volatile Object value = UNSET;

    private CachedProvider(Provider2 source) {
        this.source = source;
    }

    public static DependencyProvider of(Provider2 source) {
        Checks.checkNotNull(source);
        // A provider that is already cached is returned as it is rather than wrapped a second
        // time.
        return source instanceof CachedProvider ? (DependencyProvider) source : new CachedProvider(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled the value
                // between the first check and taking the lock.
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
