package components;

/** An instance registered under the type it is offered as. */
public final class Component<T> {
    private final T instance;
    private final Class<T> type;

    private Component(T instance, Class<T> type) {
        this.instance = instance;
        this.type = type;
    }

    public static <T> Component<T> of(T instance, Class<T> type) {
        return new Component<>(instance, type);
    }
}
