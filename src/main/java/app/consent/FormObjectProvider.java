package app.consent;

/** Creates a new form object on every call. */
public final class FormObjectProvider implements Factory {

    @Override
    public final Object get() {
        // Nothing is cached, so callers never share a FormObject.
        return new FormObject();
    }
}
