package app.auth;

/** Where a client looks its service up: the package, the action and how to bind it. */
public final class KeyValueFlag {
    private final String packageName;
    private final String action;
    private final boolean dynamic;

    public KeyValueFlag(String packageName, String action, boolean local, int bindFlags, boolean dynamic) {
        this.packageName = packageName;
        this.action = action;
        this.dynamic = dynamic;
    }

    /** The service action. */
    public String getAction() {
        return action;
    }

    /** The package the service is in. */
    public String getPackageName() {
        return packageName;
    }

    /** Whether the service is looked up dynamically. */
    public boolean isDynamic() {
        return dynamic;
    }
}
