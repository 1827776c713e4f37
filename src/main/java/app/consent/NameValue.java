package app.consent;

/**
 * Name and value pair.
 */
public final class NameValue {
    public final String name;
    public final String value;

    /**
     * Creates a name value pair.
     */
    public NameValue(String name, String value) {
        // Neither argument is checked, so null values are kept as given.
        this.name = name;
        this.value = value;
    }
}
