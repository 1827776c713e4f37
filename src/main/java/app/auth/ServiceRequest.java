package app.auth;

/** What to bind: a service action in a package. */
public final class ServiceRequest {
    public final String action;
    public final String packageName;
    public final int bindFlags;
    public final boolean dynamic;

    public ServiceRequest(String action, String packageName, int bindFlags, boolean dynamic) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.dynamic = dynamic;
    }
}
