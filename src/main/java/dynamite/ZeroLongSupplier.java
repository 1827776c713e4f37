package dynamite;

/** A per-thread long that starts at 0. */
public final class ZeroLongSupplier extends ThreadLocal<Long> {
    @Override
    protected Long initialValue() {
        return 0L;
    }
}
