package app.consent;

/** Stands for a provider made later, so two parts of the graph can need each other. */
public final class DelegateProvider implements Factory {
    private DependencyProvider delegate;

    public static void setDelegate(DependencyProvider holder, DependencyProvider target) {
        DelegateProvider delegateProvider = (DelegateProvider) holder;
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = Checks.checkNotNull(target);
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
