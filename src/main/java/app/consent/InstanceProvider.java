/*
 * Wraps one object, checked non-null in of, as a factory whose get returns that same reference on
 * every call.
 */
package app.consent;

/** Hands out the one value it was given. */
public final class InstanceProvider implements Factory {
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static Factory of(Object instance) {
        return new InstanceProvider(Checks.checkNotNull(instance));
    }

    @Override
    public Object get() {
        return instance;
    }
}
